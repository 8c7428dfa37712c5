/*
 * Returns a group status as a bare int in data, alongside the error code.
 */
package com.up72.sandan.modeltest.artmodels;

/** Response of GET /api/v1/group/status. */
public class GroupStatusModelV2 {
    private int errcode;
    private int data;

    public int getErrcode() { return errcode; }
    public int getData() { return data; }
}
