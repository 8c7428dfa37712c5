package com.up72.sandan.modeltest.artmodels;

public class ArtDestoryModel {
    private int errcode;

    public int getErrcode() { return errcode; }
}
