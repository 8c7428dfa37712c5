/*
 * Pairs a second value, stored as a string, with a DanmakuEdit. Objects sort by that value read as
 * an integer.
 */
package com.up72.sandan.modeltest;

import java.io.Serializable;

/**
 * 用于存放动态弹幕的
 */

public class DanmakuSecond implements Serializable, Comparable<DanmakuSecond> {
    private String second;
    private DanmakuEdit danmakuEdit;

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public DanmakuEdit getDanmakuEdit() {
        return danmakuEdit;
    }

    public void setDanmakuEdit(DanmakuEdit danmakuList) {
        this.danmakuEdit = danmakuList;
    }

    @Override
    public int compareTo(DanmakuSecond DanmakuSecond) {
        // Subtracts this value from the other's, so larger seconds sort first: this "12" against
        // other "5" gives 5 - 12 = -7, which places "12" before "5". A null or non-numeric second
        // throws NumberFormatException.
        return Integer.parseInt(DanmakuSecond.second) - Integer.parseInt(second);
    }
}
