/*
 * Holds only errcode and errmsg from the option-send call, with no data payload.
 */
package com.up72.sandan.modeltest;

/** Response of POST /api/v1/user/option/send. */
public class OptionSendModel {
    private int errcode;
    private String errmsg;

    public int getErrcode() { return errcode; }
    public String getErrmsg() { return errmsg; }
}
