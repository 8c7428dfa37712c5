/*
 * Pairs a like count with the isMyLike flag. The constructor sets both, and setLikeNum and
 * setMyLike each replace one of them, storing the value exactly as given.
 */
package com.up72.sandan.ui.chat.model.bean;

public class MsgLikeInfo {
    private int likeNum;
    private boolean isMyLike;

    public int getLikeNum() {
        return likeNum;
    }

    public MsgLikeInfo(int likeNum, boolean isMyLike) {
        this.likeNum = likeNum;
        this.isMyLike = isMyLike;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public boolean isMyLike() {
        return isMyLike;
    }

    public void setMyLike(boolean myLike) {
        isMyLike = myLike;
    }
}
