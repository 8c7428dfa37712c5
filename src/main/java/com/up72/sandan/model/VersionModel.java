/*
 * Holds only the status code and message of the version-check response, with no version data
 * fields.
 */
package com.up72.sandan.model;

/** Response of POST /api/v1/baseAppVersion/getVersion.jsp. */
public class VersionModel {
    private int errcode;
    private String errmsg;

    public int getErrcode() { return errcode; }
    public String getErrmsg() { return errmsg; }
}
