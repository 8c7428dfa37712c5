package com.up72.sandan.modeltest;

public class ThridLoginModel {
    private int errcode;
    private String data;

    public int getErrcode() { return errcode; }
    public String getData() { return data; }
}
