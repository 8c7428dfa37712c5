/*
 * Holds one feedback entry: its sender's avatar and name, the date, the category, where it is
 * shown and the feedback text. Every string field starts empty. Only the id has a setter, so
 * everything else stays as received.
 */
package com.up72.sandan.model;

/**
 * 常见问题模型
 */
public class FeedBackModel {
    private long id;//主键
    private String contentTime = "";//建议日期
    private String avatarImg = "";//用户头像
    private String userName = "";//用户昵称
    private String contentType = "";//建议分类
    private String displayPosition = "";//展示位置
    private String content = "";//用户反馈

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getContentTime() {
        return contentTime;
    }

    public String getAvatarImg() {
        return avatarImg;
    }

    public String getUserName() {
        return userName;
    }

    public String getContentType() {
        return contentType;
    }

    public String getDisplayPosition() {
        return displayPosition;
    }

    public String getContent() {
        return content;
    }
}
