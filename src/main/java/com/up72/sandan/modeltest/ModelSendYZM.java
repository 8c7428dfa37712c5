package com.up72.sandan.modeltest;

public class ModelSendYZM {
    private int errcode;
    private long timestamp;
    private String errmsg;
    private String data;

    public int getErrcode() { return errcode; }
    public long getTimestamp() { return timestamp; }
    public String getErrmsg() { return errmsg; }
    public String getData() { return data; }
}
