package com.up72.sandan.modeltest;

public class LoginModel {
    private int errcode;
    private String data;
    private String errmsg;

    public int getErrcode() { return errcode; }
    public String getData() { return data; }
    public String getErrmsg() { return errmsg; }
}
