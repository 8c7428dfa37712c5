/*
 * Like record for one chat message: which message, group and user it belongs to, the total like
 * count as a string, and whether the current user liked it. Gson maps the message id from either
 * of two JSON keys. The like flag has no setter, so it can only be set through reflection-based
 * mapping and otherwise stays false.
 */
package com.tencent.qcloud.uikit.model;

import com.google.gson.annotations.SerializedName;

/**
 * 点赞实体类
 */
public class LikeModel {

    /**
     * Record id; unlike the other string fields it has no empty-string default and is null unless
     * set.
     */
    private String id;

    /**
     * 用户消息id
     */
    @SerializedName(value = "messageUid", alternate = {"messageId"})
    private String messageId = "";

    /**
     * 组织id
     */
    private String groupId = "";

    /**
     * 当前用户id
     */
    private String chatUserId = "";

    /**
     * 该信息点赞总数
     */
    private String countLike = "";

    /**
     * 当前用户是否已经点赞
     */
    private boolean like;

    /**
     * Sets every field except like, which therefore keeps its false default for objects built
     * here.
     */
    public LikeModel(String id, String messageId, String groupId, String chatUserId, String countLike) {
        this.id = id;
        this.messageId = messageId;
        this.groupId = groupId;
        this.chatUserId = chatUserId;
        this.countLike = countLike;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getChatUserId() {
        return chatUserId;
    }

    public void setChatUserId(String chatUserId) {
        this.chatUserId = chatUserId;
    }

    /**
     * Accessor pair for countLike under the name Sum; the count stays a string and is never parsed
     * here.
     */
    public String getSum() {
        return countLike;
    }

    public void setSum(String countLike) {
        this.countLike = countLike;
    }

    /**
     * Read-only view of the like flag, which no method in this class changes.
     */
    public boolean isLike() {
        return like;
    }

    /**
     * Prints every field, including like, for logging.
     */
    @Override
    public String toString() {
        return "LikeModel{" +
                "id='" + id + '\'' +
                ", messageId='" + messageId + '\'' +
                ", groupId='" + groupId + '\'' +
                ", chatUserId='" + chatUserId + '\'' +
                ", countLike='" + countLike + '\'' +
                ", like=" + like +
                '}';
    }
}
