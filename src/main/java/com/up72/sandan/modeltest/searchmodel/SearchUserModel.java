/*
 * Holds errcode and a DataBean whose list has one ListBean per user: uid, nickname, avatar_hd and
 * the ints status, fans and gender.
 */
package com.up72.sandan.modeltest.searchmodel;

import java.util.List;

public class SearchUserModel {
    private DataBean data;
    private int errcode;

    public DataBean getData() { return data; }
    public int getErrcode() { return errcode; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private String uid;
            /**
             * status has the row's only setter, so it can be changed after construction. It reads
             * 0 until assigned.
             */
            private int status;
            private String nickname;
            /**
             * fans is an int, so it reads 0 until assigned.
             */
            private int fans;
            private int gender;
            private String avatar_hd;

            public String getUid() { return uid; }
            public int getStatus() { return status; }
            public void setStatus(int status) { this.status = status; }
            public String getNickname() { return nickname; }
            public int getFans() { return fans; }
            public int getGender() { return gender; }
            public String getAvatar_hd() { return avatar_hd; }
        }
    }
}
