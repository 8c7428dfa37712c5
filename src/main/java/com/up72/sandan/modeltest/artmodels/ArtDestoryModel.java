package com.up72.sandan.modeltest.artmodels;

/** Response of POST /api/v1/comment/destroy, POST /api/v2/comment/destroy. */
public class ArtDestoryModel {
    private int errcode;

    public int getErrcode() { return errcode; }
}
