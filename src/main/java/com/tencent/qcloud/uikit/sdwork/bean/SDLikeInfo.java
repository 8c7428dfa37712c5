/*
 * Holds a like count and an isMyLike flag, and the constructor sets both; setMyLike leaves likeNum
 * unchanged, so toggling the flag needs a matching setLikeNum call.
 */
package com.tencent.qcloud.uikit.sdwork.bean;

public class SDLikeInfo {

    private int likeNum;
    private boolean isMyLike;

    public int getLikeNum() {
        return likeNum;
    }

    public SDLikeInfo(int likeNum, boolean isMyLike) {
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
