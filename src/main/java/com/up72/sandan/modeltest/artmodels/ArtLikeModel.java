package com.up72.sandan.modeltest.artmodels;

public class ArtLikeModel {
    private int errcode;

    public int getErrcode() { return errcode; }
}
