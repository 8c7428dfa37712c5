/*
 * Holds the create-account result: status fields plus a data object with access token, uid and
 * refresh token strings.
 */
package com.up72.sandan.modeltest;

/** Response of POST /api/v1/user/createv2. */
public class CreatModel {
    private int errcode;
    private DataBean data;
    private String errmsg;

    public int getErrcode() { return errcode; }
    public DataBean getData() { return data; }
    public String getErrmsg() { return errmsg; }

    public static class DataBean {
        private String access_token;
        /**
         * uid is a String here, not a number, so convert it wherever a numeric id is needed.
         */
        private String uid;
        private String refresh_token;

        public String getAccess_token() { return access_token; }
        public String getUid() { return uid; }
        public String getRefresh_token() { return refresh_token; }
    }
}
