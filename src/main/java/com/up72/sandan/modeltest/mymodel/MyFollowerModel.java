/*
 * Holds errcode and a DataBean whose list has one ListBean per user: nickname, gender, sign,
 * avatar_hd, uid and an int status.
 */
package com.up72.sandan.modeltest.mymodel;

import java.util.List;

/** Response of GET /api/v1/user/follower. */
public class MyFollowerModel {
    private int errcode;
    private DataBean data;

    public int getErrcode() { return errcode; }
    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * Null until assigned, so a caller checks it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private String nickname;
            /**
             * gender and status are ints, so each reads 0 until assigned.
             */
            private int gender;
            private String sign;
            private String avatar_hd;
            private String uid;
            private int status;

            public String getNickname() { return nickname; }
            public int getGender() { return gender; }
            public String getSign() { return sign; }
            public String getAvatar_hd() { return avatar_hd; }
            public String getUid() { return uid; }
            public void setStatus(int status) { this.status = status; }
        }
    }
}
