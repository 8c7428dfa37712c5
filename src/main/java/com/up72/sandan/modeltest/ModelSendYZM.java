/*
 * Holds the send-captcha reply: status code, message, a long timestamp and a data object with an
 * int type and a phone string.
 */
package com.up72.sandan.modeltest;

/** Response of POST /api/v1/common/captcha/send. */
public class ModelSendYZM {
    private int errcode;
    private long timestamp;
    private String errmsg;
    private DataBean data;

    public int getErrcode() { return errcode; }
    public long getTimestamp() { return timestamp; }
    public String getErrmsg() { return errmsg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private int type;
        /**
         * phone is a String, so leading zeros or prefixes are kept as received.
         */
        private String phone;

        public int getType() { return type; }
        public String getPhone() { return phone; }
    }
}
