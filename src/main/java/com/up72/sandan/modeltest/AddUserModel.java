/*
 * Holds just the status code and message returned after following a user.
 */
package com.up72.sandan.modeltest;

/** Response of POST /api/v2/friendship/following/add. */
public class AddUserModel {
    private int errcode;
    private String errmsg;

    public int getErrcode() { return errcode; }
    public String getErrmsg() { return errmsg; }
}
