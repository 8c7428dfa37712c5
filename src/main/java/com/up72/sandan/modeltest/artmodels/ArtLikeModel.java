package com.up72.sandan.modeltest.artmodels;

/** Response of POST /api/v2/dynamic/like. */
public class ArtLikeModel {
    private int errcode;

    public int getErrcode() { return errcode; }
}
