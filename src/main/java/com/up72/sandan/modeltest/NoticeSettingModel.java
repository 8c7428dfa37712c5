package com.up72.sandan.modeltest;

/** Response of GET /api/v2/user/setting/list. */
public class NoticeSettingModel {
    private int errcode;
    private java.util.List<DataBean> data;

    public int getErrcode() { return errcode; }
    public java.util.List<DataBean> getData() { return data; }

    /** One notice switch: type 1-5 (see UserService.setSysNoticeSwitch), value 0 off, 1 on. */
    public static class DataBean {
        private int type;
        private int value;

        public int getType() { return type; }
        public int getValue() { return value; }
    }
}
