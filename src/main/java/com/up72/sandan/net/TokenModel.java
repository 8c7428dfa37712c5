package com.up72.sandan.net;

import com.up72.sandan.base.BaseResponse;

/** Answer of the token refresh: the new access and refresh tokens. */
public class TokenModel extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String access_token;
        private String refresh_token;

        public String getAccess_token() {
            return access_token;
        }

        public String getRefresh_token() {
            return refresh_token;
        }
    }
}
