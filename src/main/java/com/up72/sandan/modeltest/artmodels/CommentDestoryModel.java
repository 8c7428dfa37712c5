/*
 * Carries the error code and message returned after a comment is removed.
 */
package com.up72.sandan.modeltest.artmodels;

/** Response of POST /api/v1/comment/destroy. */
public class CommentDestoryModel {
    private int errcode;
    private String errmsg;

    public int getErrcode() { return errcode; }
    public String getErrmsg() { return errmsg; }
}
