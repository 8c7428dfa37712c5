package com.up72.sandan.modeltest.mymodel;

public class UserLikeModel {
    private int errcode;

    public int getErrcode() { return errcode; }
}
