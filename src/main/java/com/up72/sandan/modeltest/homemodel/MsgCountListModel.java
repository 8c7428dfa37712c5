package com.up72.sandan.modeltest.homemodel;

public class MsgCountListModel {
    private int errcode;
    private DataBean data;
    private String errmsg;

    public int getErrcode() { return errcode; }
    public DataBean getData() { return data; }
    public String getErrmsg() { return errmsg; }

    public static class DataBean {
        private String uid;
        private String team_id;
        private String team_name;

        public void setUid(String uid) { this.uid = uid; }
        public void setTeam_id(String team_id) { this.team_id = team_id; }
        public void setTeam_name(String team_name) { this.team_name = team_name; }
    }
}
