package com.up72.sandan.modeltest;

public class AgreementModel {
    private int errcode;
    private String data;

    public int getErrcode() { return errcode; }
    public String getData() { return data; }
}
