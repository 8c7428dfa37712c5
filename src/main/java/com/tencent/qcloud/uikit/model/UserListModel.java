/*
 * Read-only member record with team fields and no setters or constructor, so values come only from
 * field defaults or reflection-based filling. id, nickName, avatarImg and teamName default to "",
 * gender to 0, and the other strings to null.
 */
package com.tencent.qcloud.uikit.model;

public class UserListModel {

    private String id = "";
    private String userId;
    private String nickName = "";
    private int gender;

    /**
     * No default, so getPositionType and getTeamPosition return null when the source did not
     * supply them.
     */
    private String positionType;
    private String avatarImg = "";

    /**
     * teamId defaults to null while teamName defaults to "", so a member with no team has a null
     * id but an empty name.
     */
    private String teamId;
    private String teamName = "";
    private String teamPosition;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public int getGender() {
        return gender;
    }

    public String getPositionType() {
        return positionType;
    }

    public String getAvatarImg() {
        return avatarImg;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamPosition() {
        return teamPosition;
    }
}
