package com.up72.sandan.modeltest;

/** Response of POST /api/v1/dynamic/destroy, POST /api/v1/group/team/update, POST /api/v1/user/bind and 9 more. */
public class StateModel {
    private int errcode;
    private String errmsg;

    public int getErrcode() { return errcode; }
    public String getErrmsg() { return errmsg; }
}
