/*
 * Holds, with no errcode, a DataBean of four int flags (is_del, is_exist, is_prohibit and is_join)
 * plus a team_id string.
 */
package com.up72.sandan.modeltest.homemodel;

public class IsJoinGroupModel {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * Each flag is an int, so all four read 0 until assigned.
         */
        private int is_del;
        private int is_exist;
        private int is_prohibit;
        private int is_join;
        private String team_id;

        public int getIs_del() { return is_del; }
        public int getIs_exist() { return is_exist; }
        public int getIs_prohibit() { return is_prohibit; }
        public int getIs_join() { return is_join; }
        public String getTeam_id() { return team_id; }
    }
}
