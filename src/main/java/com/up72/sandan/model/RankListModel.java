/*
 * Ranking reply: a status code, a message and a list of ranked users in reply order. getData
 * returns the list itself, which is null until something sets it.
 */
package com.up72.sandan.model;

import java.util.List;

public class RankListModel {
    private int errcode;
    private String errmsg;
    private List<DataBean> data;

    public int getErrcode() { return errcode; }
    public String getErrmsg() { return errmsg; }
    public List<DataBean> getData() { return data; }

    /**
     * One ranked user; score is text, not a number, and team_id is an int.
     */
    public static class DataBean {
        private long uid;
        private String nickname;
        private String score;
        private String avatar_thumbnail;
        private int team_id;

        public long getUid() { return uid; }
        public String getNickname() { return nickname; }
        public String getScore() { return score; }
        public String getAvatar_thumbnail() { return avatar_thumbnail; }
        public int getTeam_id() { return team_id; }
    }
}
