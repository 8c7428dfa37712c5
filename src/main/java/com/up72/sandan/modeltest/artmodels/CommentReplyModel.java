/*
 * Carries only an error code and message, with no data payload.
 */
package com.up72.sandan.modeltest.artmodels;

public class CommentReplyModel {
    private int errcode;
    private String errmsg;

    public int getErrcode() { return errcode; }
    public String getErrmsg() { return errmsg; }
}
