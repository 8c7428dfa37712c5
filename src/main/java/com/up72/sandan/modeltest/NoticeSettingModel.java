package com.up72.sandan.modeltest;

/** Response of GET /api/v2/user/setting/list. */
public class NoticeSettingModel {
    private int errcode;

    public int getErrcode() { return errcode; }
}
