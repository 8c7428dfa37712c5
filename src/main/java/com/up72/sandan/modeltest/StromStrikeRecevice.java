/*
 * Holds only errcode and errmsg from the receive call, with no data.
 */
package com.up72.sandan.modeltest;

/** Response of POST /api/v1/activity/crit/receive. */
public class StromStrikeRecevice {
    private int errcode;
    private String errmsg;

    public int getErrcode() { return errcode; }
    public String getErrmsg() { return errmsg; }
}
