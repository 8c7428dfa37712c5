package com.up72.sandan.modeltest.artmodels;

/** Response of POST /api/v2/dynamic/create. */
public class CreateActModel {
    private int errcode;

    public int getErrcode() { return errcode; }
}
