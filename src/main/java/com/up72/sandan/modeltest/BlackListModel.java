/*
 * Models the blacklist response as errcode and errmsg, then a data object with a list of
 * blocked-user entries. Each entry carries the user id as a string, a nickname, a signature, an
 * int gender and an avatar thumbnail URL.
 */
package com.up72.sandan.modeltest;

import java.util.List;

/** Response of POST /api/v1/account/user/do/blackUserList.jsp. */
public class BlackListModel {
    private int errcode;
    private String errmsg;
    private DataBean data;

    public int getErrcode() { return errcode; }
    public String getErrmsg() { return errmsg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {
            /**
             * black_uid is text here, unlike the long id in UserModel, so compare it as a string.
             */
            private String black_uid;
            private String nickname;
            private String sign;
            /**
             * gender is an int and reads 0 until assigned.
             */
            private int gender;
            private String avatar_thumbnail;

            public String getBlack_uid() { return black_uid; }
            public String getNickname() { return nickname; }
            public String getSign() { return sign; }
            public int getGender() { return gender; }
            public String getAvatar_thumbnail() { return avatar_thumbnail; }
        }
    }
}
