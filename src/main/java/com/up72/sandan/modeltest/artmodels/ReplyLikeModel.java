package com.up72.sandan.modeltest.artmodels;

/** Response of POST /api/v2/comment/reply_like. */
public class ReplyLikeModel {
    private int errcode;

    public int getErrcode() { return errcode; }
}
