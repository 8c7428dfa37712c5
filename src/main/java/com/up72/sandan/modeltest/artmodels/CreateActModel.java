package com.up72.sandan.modeltest.artmodels;

public class CreateActModel {
    private int errcode;

    public int getErrcode() { return errcode; }
}
