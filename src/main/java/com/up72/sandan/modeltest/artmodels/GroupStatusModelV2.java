package com.up72.sandan.modeltest.artmodels;

public class GroupStatusModelV2 {
    private int errcode;
    private int data;

    public int getErrcode() { return errcode; }
    public int getData() { return data; }
}
