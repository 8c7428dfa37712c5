/*
 * Holds only errcode and errmsg from the profile update, with no data.
 */
package com.up72.sandan.modeltest;

/** Response of POST /api/v1/user/me/update. */
public class UserInfoUpdateModel {
    private int errcode;
    private String errmsg;

    public int getErrcode() { return errcode; }
    public String getErrmsg() { return errmsg; }
}
