/*
 * Holds the captcha-check result: status fields plus a timestamp and a data object with a token
 * string and an int type.
 */
package com.up72.sandan.modeltest;

/** Response of POST /api/v1/common/captcha/check. */
public class CheckYZMModel {
    private int errcode;
    /**
     * timestamp is a long, so values beyond the int range fit.
     */
    private long timestamp;
    private DataBean data;
    private String errmsg;

    public int getErrcode() { return errcode; }
    public long getTimestamp() { return timestamp; }
    public DataBean getData() { return data; }
    public String getErrmsg() { return errmsg; }

    public static class DataBean {
        private String token;
        private int type;

        public String getToken() { return token; }
        public int getType() { return type; }
    }
}
