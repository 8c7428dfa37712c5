/*
 * Carries only a status code and message; no method here changes them.
 */
package com.up72.sandan.model;

/** Response of POST /api/v1/account/user/do/configMessage.jsp. */
public class BlackModel {
    private int errcode;
    private String errmsg;

    public int getErrcode() { return errcode; }
    public String getErrmsg() { return errmsg; }
}
