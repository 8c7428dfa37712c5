/*
 * Read-only record of one user's place in a group: position type, nickname, group and group-team
 * ids, a talk-ban flag with start and end times, and disable, notification and top flags. It has
 * no setters.
 */
package com.up72.sandan.model;

public class UserInGroupModel {
    private String addTime;
    private int positionType;
    private String nickName;
    private long groupId;
    private long groupTeamId;// 群团Id
    private String isBandTalk;
    private int isDisable;
    private String isMsgNotification;// 是否接受消息通知
    private String isTop;// 置顶
    private String bandTalkEndTime;// 禁言结束时间
    private String bandTalkStartTime;

    /**
     * Only addTime, isBandTalk and bandTalkStartTime start as empty strings. nickName,
     * isMsgNotification, isTop and bandTalkEndTime stay null unless filled in some other way, so
     * callers reading them must handle null. The int and long fields start at 0.
     */
    public UserInGroupModel(){
        this.addTime = "";
        this.isBandTalk = "";
        this.bandTalkStartTime = "";
    }

    public String getAddTime() {
        return addTime;
    }

    public int getPositionType() {
        return positionType;
    }

    public String getNickName() {
        return nickName;
    }

    public String getBandTalkEndTime() {
        return bandTalkEndTime;
    }

    public long getGroupId() {
        return groupId;
    }

    public long getGroupTeamId() {
        return groupTeamId;
    }

    public String getIsBandTalk() {
        return isBandTalk;
    }

    public int getIsDisable() {
        return isDisable;
    }

    public String getIsMsgNotification() {
        return isMsgNotification;
    }

    public String getIsTop() {
        return isTop;
    }

    public String getBandTalkStartTime() {
        return bandTalkStartTime;
    }
}
