package com.up72.sandan.modeltest.artmodels;

public class ReplyLikeModel {
    private int errcode;

    public int getErrcode() { return errcode; }
}
