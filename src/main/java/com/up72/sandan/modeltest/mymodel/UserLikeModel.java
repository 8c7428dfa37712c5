package com.up72.sandan.modeltest.mymodel;

/** Response of POST /api/v2/friendship/like. */
public class UserLikeModel {
    private int errcode;

    public int getErrcode() { return errcode; }
}
