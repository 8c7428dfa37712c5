package com.up72.sandan.modeltest.artmodels;

/** Response of POST /api/v2/comment/like. */
public class CommentLikeModel {
    private int errcode;

    public int getErrcode() { return errcode; }
}
