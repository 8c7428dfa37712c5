/*
 * Holds errcode and a DataBean whose list has one ListBean per group: a long id, group_uid,
 * group_name, group_avatar_hd, against and an int follow.
 */
package com.up72.sandan.modeltest.searchmodel;

import java.util.List;

public class SearchModel {
    private int errcode;
    private DataBean data;

    public int getErrcode() { return errcode; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {
            /**
             * id is a long while group_uid is an int, so they are read with different getter
             * types.
             */
            private long id;
            /**
             * follow has the row's only setter, so it can be changed after construction.
             */
            private int follow;
            private String group_name;
            private int group_uid;
            private String against;
            private String group_avatar_hd;

            public long getId() { return id; }
            public int getFollow() { return follow; }
            public void setFollow(int follow) { this.follow = follow; }
            public String getGroup_name() { return group_name; }
            public int getGroup_uid() { return group_uid; }
            public String getAgainst() { return against; }
            public String getGroup_avatar_hd() { return group_avatar_hd; }
        }
    }
}
