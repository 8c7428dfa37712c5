/*
 * Message record combining plain fields with nested models for the sender, group, content item,
 * star state and last chat. Only id has a setter; everything else is read through getters. Field
 * declarations are interleaved with getters, and sdUser and isOverHeader are declared after the
 * methods that return them, which Java allows because fields belong to the whole class.
 */
package com.up72.sandan.model;

/**
 * 三耽小站
 */

public class MsgModel {
    private String id = "";
    private String beforeTime = "";
    private String targetId = "";
    private String isRead = "";
    private String receiverUserId = "";
    private String sendUserId = "";
    private String messageType = "";
    private String isSend = "";
    private String needStarHis = "";
    /**
     * Unlike the other string fields, noReadCount has no initializer, so getNoReadCount returns
     * null until a value is filled in.
     */
    private  String noReadCount;
    public String getIsOverHeader() {
        return isOverHeader;
    }

    private String messageContent = "";
    private MsgUserModel starMineUser = new MsgUserModel();
    private MsgGroupModel sdGroup = new MsgGroupModel();
    private MsgDtModel sdDynamicResp = new MsgDtModel();
    /**
     * starStatus and userStars are two separate UserStarsModel instances, so changing one does not
     * affect the other.
     */
    private UserStarsModel starStatus = new UserStarsModel();
    private UserStarsModel userStars = new UserStarsModel();
    private LastChatModel lastChatRecord = new LastChatModel();
    public MsgUserModel getSdUser() {
        return sdUser;
    }

    private MsgUserModel sdUser = new MsgUserModel();
    /**
     * Every nested model starts as a fresh non-null instance, so each of their getters returns an
     * object, not null, by default.
     */
    private MsgUserModel commentsUser = new MsgUserModel();//点赞、批评或点赞表白时获取的用户
    private String isOverHeader = "";
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBeforeTime() {
        return beforeTime;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getIsRead() {
        return isRead;
    }

    public String getReceiverUserId() {
        return receiverUserId;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getIsSend() {
        return isSend;
    }

    public String getNeedStarHis() {
        return needStarHis;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public MsgUserModel getStarMineUser() {
        return starMineUser;
    }

    public MsgGroupModel getSdGroup() {
        return sdGroup;
    }

    public MsgDtModel getSdDynamicResp() {
        return sdDynamicResp;
    }

    public UserStarsModel getStarStatus() {
        return starStatus;
    }

    public LastChatModel getLastChatRecord() {
        return lastChatRecord;
    }

    public String getNoReadCount() {
        return noReadCount;
    }

    public UserStarsModel getUserStars() {
        return userStars;
    }

    public MsgUserModel getCommentsUser() {
        return commentsUser;
    }
}
