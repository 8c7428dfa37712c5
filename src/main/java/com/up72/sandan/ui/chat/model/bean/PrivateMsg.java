/*
 * Mutable record for one conversation row, filled through setters and read back through getters.
 * No field is checked, derived or kept consistent with another.
 */
package com.up72.sandan.ui.chat.model.bean;

/**
 * One private-chat conversation in the Messages tab: the peer, the last message, its time (seconds)
 * and the unread count. A higher priority sorts first.
 */
public class PrivateMsg {
    private String userId;
    private String nickName;
    private String avatarUrl;
    private String message;
    private long msgTime;
    /**
     * Unread is a long and starts at 0, so a row never updated shows no unread messages.
     */
    private long unread;
    /**
     * An int that defaults to 0, so rows never given a priority sort together, after any row with
     * a positive value.
     */
    private int priority;
    /**
     * Defaults to false. Its getter uses the isRevoke form that JavaBean tools expect for
     * booleans.
     */
    private boolean revoke;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public long getUnread() {
        return unread;
    }

    public void setUnread(long unread) {
        this.unread = unread;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public boolean isRevoke() {
        return revoke;
    }

    public void setRevoke(boolean revoke) {
        this.revoke = revoke;
    }
}
