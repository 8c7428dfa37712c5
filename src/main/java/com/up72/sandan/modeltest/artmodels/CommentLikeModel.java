package com.up72.sandan.modeltest.artmodels;

public class CommentLikeModel {
    private int errcode;

    public int getErrcode() { return errcode; }
}
