/*
 * Holds a member-list response: errcode plus a DataBean with a list of member rows and a
 * list-level position_type. Each ListBean row carries its own position_type, uid, nickname, sign,
 * gender and two avatar strings, all read-only.
 */
package com.up72.sandan.modeltest.chatmodel;

import java.util.List;

public class GroupMemberModel {
    private int errcode;
    private DataBean data;

    public int getErrcode() { return errcode; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;
        /**
         * Separate from each row's position_type. The two are read through different getters and
         * are 0 until assigned.
         */
        private int position_type;

        public List<ListBean> getList() { return list; }
        public int getPosition_type() { return position_type; }

        public static class ListBean {
            private int position_type;
            private String uid;
            private String nickname;
            private String sign;
            private int gender;
            private String avatar_thumbnail;
            private String avatar_hd;

            public int getPosition_type() { return position_type; }
            public String getUid() { return uid; }
            public String getNickname() { return nickname; }
            public String getSign() { return sign; }
            public int getGender() { return gender; }
            public String getAvatar_thumbnail() { return avatar_thumbnail; }
            public String getAvatar_hd() { return avatar_hd; }
        }
    }
}
