/*
 * Carries one tip item for the chat list as ten plain fields with getters and setters, with no
 * checks or logic. It pairs the ban details that SystemGroupData also carries (until,
 * ban_position_type and timestamp, with the same names and types) with the user and team the tip
 * concerns. Unset fields keep Java's defaults: null, 0 or false.
 */
package com.up72.sandan.ui.chat.model.bean;

import java.util.List;

/** A group tip shown in the chat (join, quit, kick, bans...): its type and whom it is about. */
public class UiTipsMsg {
    /**
     * The value is kept as given; nothing here checks it against a set of tip kinds.
     */
    private int tipType;
    private String userId;
    /**
     * False unless set; the class never compares userId with anyone to work this out.
     */
    private boolean self;
    private String nickName;
    private String avatar;
    private String teamId;
    private String groupId;
    private long until;
    private List<Integer> ban_position_type;
    private long timestamp;

    public int getTipType() {
        return tipType;
    }

    public void setTipType(int tipType) {
        this.tipType = tipType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public long getUntil() {
        return until;
    }

    public void setUntil(long until) {
        this.until = until;
    }

    public List<Integer> getBan_position_type() {
        return ban_position_type;
    }

    /**
     * Stores the caller's list object itself, so later changes to it show through
     * getBan_position_type.
     */
    public void setBan_position_type(List<Integer> ban_position_type) {
        this.ban_position_type = ban_position_type;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
