package com.up72.sandan.modeltest;

/** Response of POST /api/v2/friendship/me/blacklist/remove. */
public class RemoveBlackModel {
    private int errcode;

    public int getErrcode() { return errcode; }
}
