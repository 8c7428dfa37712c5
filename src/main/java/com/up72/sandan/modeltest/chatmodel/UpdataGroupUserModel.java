/*
 * Holds only an errcode and an errmsg, with no data payload.
 */
package com.up72.sandan.modeltest.chatmodel;

public class UpdataGroupUserModel {
    private int errcode;
    private String errmsg;

    public int getErrcode() { return errcode; }
    public String getErrmsg() { return errmsg; }
}
