package com.up72.sandan.model;

public class BlackUsersModel {
    private int errcode;
    private String errmsg;

    public int getErrcode() { return errcode; }
    public String getErrmsg() { return errmsg; }
}
