package com.up72.sandan.model;

/** Response of GET /api/v1/user/data. */
public class SandanUserModel2 {
    private int errcode;
    private String errmsg;

    public int getErrcode() { return errcode; }
    public String getErrmsg() { return errmsg; }
}
