/*
 * Holds errcode and a DataBean whose list has one ListBean per user: uid, nickname, gender, sign,
 * avatar_hd and an int is_follower.
 */
package com.up72.sandan.modeltest.mymodel;

import java.util.List;

/** Response of GET /api/v1/user/following. */
public class MyFansModel {
    private int errcode;
    private DataBean data;

    public int getErrcode() { return errcode; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private String uid;
            /**
             * The only row field with a setter, so it can be changed on a row after construction.
             * It reads 0 until assigned.
             */
            private int is_follower;
            private String nickname;
            /**
             * An int, so it reads 0 until assigned.
             */
            private int gender;
            private String sign;
            private String avatar_hd;

            public String getUid() { return uid; }
            public int getIs_follower() { return is_follower; }
            public void setIs_follower(int is_follower) { this.is_follower = is_follower; }
            public String getNickname() { return nickname; }
            public int getGender() { return gender; }
            public String getSign() { return sign; }
            public String getAvatar_hd() { return avatar_hd; }
        }
    }
}
