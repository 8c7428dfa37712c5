/*
 * Holds errcode and a DataBean whose list has one ListBean per group: group_name, group_uid,
 * group_avatar_hd and group_id.
 */
package com.up72.sandan.modeltest.mymodel;

import java.util.List;

/** Response of GET /api/v1/user/group. */
public class MyGroupListModel {
    private int errcode;
    private DataBean data;

    public int getErrcode() { return errcode; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private String group_name;
            /**
             * group_uid is an int while group_id below is a string, so the two are read with
             * different getter types.
             */
            private int group_uid;
            private String group_avatar_hd;
            private String group_id;

            public String getGroup_name() { return group_name; }
            public int getGroup_uid() { return group_uid; }
            public String getGroup_avatar_hd() { return group_avatar_hd; }
            public String getGroup_id() { return group_id; }
        }
    }
}
