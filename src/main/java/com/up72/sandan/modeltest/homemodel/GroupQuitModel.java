/*
 * Holds only an errcode and an errmsg, with no data payload.
 */
package com.up72.sandan.modeltest.homemodel;

public class GroupQuitModel {
    private int errcode;
    private String errmsg;

    public int getErrcode() { return errcode; }
    public String getErrmsg() { return errmsg; }
}
