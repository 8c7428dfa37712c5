/*
 * Carries the status code and message of an upload response; errcode stays 0 until assigned.
 */
package com.up72.sandan.model;

/** Response of POST /component/upload/uploadify. */
public class UploadModel {
    private int errcode;
    private String errmsg;

    public int getErrcode() { return errcode; }
    public String getErrmsg() { return errmsg; }
}
