/*
 * Status code and message plus one user's record, typed as the DataBean nested in
 * com.up72.sandan.modeltest.UserDataModel; all fields are read-only.
 */
package com.up72.sandan.model;

/** Response of GET /api/v1/user/data. */
public class SandanUserModel2 {
    private int errcode;
    private String errmsg;
    private com.up72.sandan.modeltest.UserDataModel.DataBean data;

    public int getErrcode() { return errcode; }
    public String getErrmsg() { return errmsg; }
    public com.up72.sandan.modeltest.UserDataModel.DataBean getData() { return data; }
}
