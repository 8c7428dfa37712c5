/*
 * Holds the response to a join: errcode, errmsg and a DataBean with is_owner, team_id, uid and
 * avatar.
 */
package com.up72.sandan.modeltest.chatmodel;

public class JoinGroupModel {
    private int errcode;
    private DataBean data;
    private String errmsg;

    public int getErrcode() { return errcode; }
    public DataBean getData() { return data; }
    public String getErrmsg() { return errmsg; }

    public static class DataBean {
        /**
         * An int, so it is 0 until assigned and an unset value reads as 0.
         */
        private int is_owner;
        private String team_id;
        private String uid;
        private String avatar;

        public int getIs_owner() { return is_owner; }
        public String getTeam_id() { return team_id; }
        public String getUid() { return uid; }
        public String getAvatar() { return avatar; }
    }
}
