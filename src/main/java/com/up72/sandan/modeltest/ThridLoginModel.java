/*
 * Holds a login result: status fields and a data object with access_token, uid, refresh_token and
 * a separate token string.
 */
package com.up72.sandan.modeltest;

/** Response of POST /api/v1/common/phone/login, POST /api/v1/user/app/login. */
public class ThridLoginModel {
    private int errcode;
    private String errmsg;
    private DataBean data;

    public int getErrcode() { return errcode; }
    public String getErrmsg() { return errmsg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String access_token;
        private String uid;
        private String refresh_token;
        /**
         * token is a distinct field from access_token and nothing here links the two, so read the
         * one the caller needs.
         */
        private String token;

        public String getAccess_token() { return access_token; }
        public String getUid() { return uid; }
        public String getRefresh_token() { return refresh_token; }
        public String getToken() { return token; }
    }
}
