package com.up72.sandan.modeltest;

public class CheckYZMModel {
    private int errcode;
    private long timestamp;
    private String data;
    private String errmsg;

    public int getErrcode() { return errcode; }
    public long getTimestamp() { return timestamp; }
    public String getData() { return data; }
    public String getErrmsg() { return errmsg; }
}
