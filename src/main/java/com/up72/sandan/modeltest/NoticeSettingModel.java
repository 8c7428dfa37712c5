package com.up72.sandan.modeltest;

public class NoticeSettingModel {
    private int errcode;

    public int getErrcode() { return errcode; }
}
