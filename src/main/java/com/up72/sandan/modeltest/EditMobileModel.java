/*
 * Carries errcode and a data object with an access token and a refresh token, both strings; it has
 * no errmsg field.
 */
package com.up72.sandan.modeltest;

public class EditMobileModel {
    private int errcode;
    private DataBean data;

    public int getErrcode() { return errcode; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String access_token;
        private String refresh_token;

        public String getAccess_token() { return access_token; }
        public String getRefresh_token() { return refresh_token; }
    }
}
