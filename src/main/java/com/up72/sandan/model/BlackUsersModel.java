/*
 * Read-only pair of status code and message from the reply.
 */
package com.up72.sandan.model;

/** Response of GET /api/v1/friendship/me/blacklist. */
public class BlackUsersModel {
    private int errcode;
    private String errmsg;

    public int getErrcode() { return errcode; }
    public String getErrmsg() { return errmsg; }
}
