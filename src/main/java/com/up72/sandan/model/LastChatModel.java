/*
 * Mutable record of a previous chat message: message id, sender and receiver, time text, type,
 * read flag, voice length and content. Each field has a plain getter and setter.
 */
package com.up72.sandan.model;

/**
 * 上次聊天
 */

public class LastChatModel {
    private String messageUid = "";
    /**
     * The sender id is a long defaulting to 0, whereas receiverUserId is a string, so comparing
     * the two needs a conversion on one side.
     */
    private long sendUserId;
    private String beforeTime = "";
    private String messageType = "";
    /**
     * The read state and voice length are kept as strings, not as a boolean or number, so callers
     * compare text values.
     */
    private String isRead = "";
    private String voiceTime = "";
    private String messageContent = "";
    private String receiverUserId = "";

    public String getMessageUid() {
        return messageUid;
    }

    public void setMessageUid(String messageUid) {
        this.messageUid = messageUid;
    }

    public long getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(long sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getBeforeTime() {
        return beforeTime;
    }

    public void setBeforeTime(String beforeTime) {
        this.beforeTime = beforeTime;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(String voiceTime) {
        this.voiceTime = voiceTime;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getReceiverUserId() {
        return receiverUserId;
    }

    public void setReceiverUserId(String receiverUserId) {
        this.receiverUserId = receiverUserId;
    }
}
