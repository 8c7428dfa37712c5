package com.up72.sandan.ui.chat.model.bean;

/** What a function message (a like) points at: the liked message's seq and the team. */
public class FunctionMsg {
    private long seq;
    private String teamId;

    public long getSeq() {
        return seq;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }
}
