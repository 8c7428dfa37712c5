/*
 * Carries only errcode and errmsg, with no data payload.
 */
package com.up72.sandan.modeltest;

public class ShareSaveModel {
    private int errcode;
    private String errmsg;

    public int getErrcode() { return errcode; }
    public String getErrmsg() { return errmsg; }
}
