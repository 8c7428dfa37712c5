package com.up72.sandan.modeltest;

public class RemoveBlackModel {
    private int errcode;

    public int getErrcode() { return errcode; }
}
