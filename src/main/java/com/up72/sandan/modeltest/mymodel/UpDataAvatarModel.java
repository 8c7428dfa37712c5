package com.up72.sandan.modeltest.mymodel;

public class UpDataAvatarModel {
    private int errcode;
    private String data;

    public int getErrcode() { return errcode; }
    public String getData() { return data; }
}
