/*
 * Wraps errcode, errmsg and a DataBean whose list holds one row per user: nickname,
 * avatar_thumbnail, uid and an int login_time.
 */
package com.up72.sandan.modeltest.chatmodel;

import java.util.List;

/** Response of GET /api/v1/user/chat/me. */
public class SessionModel {
    private int errcode;
    private DataBean data;
    private String errmsg;

    public int getErrcode() { return errcode; }
    public DataBean getData() { return data; }
    public String getErrmsg() { return errmsg; }

    public static class DataBean {
        /**
         * Null until assigned, so a caller must check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private String nickname;
            private String avatar_thumbnail;
            /**
             * The only numeric field of a row. As an int it reads 0 until assigned.
             */
            private int login_time;
            private String uid;

            public String getNickname() { return nickname; }
            public String getAvatar_thumbnail() { return avatar_thumbnail; }
            public int getLogin_time() { return login_time; }
            public String getUid() { return uid; }
        }
    }
}
