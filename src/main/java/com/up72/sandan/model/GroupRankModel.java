/*
 * Read-only user summary of id, nickname, avatar and team name. The strings start empty rather
 * than null, and GroupUserModel embeds one as sdUserDto.
 */
package com.up72.sandan.model;

/**
 * 三耽小站
 */

public class GroupRankModel {
    private long id;//用户id
    private String nickName = "";//昵称
    private String avatarImg = "";//头像
    private String teamName = "";//队伍名称
    public long getId() {
        return id;
    }
    public String getNickName() {
        return nickName;
    }
    public String getAvatarImg() {
        return avatarImg;
    }
    public String getTeamName() {
        return teamName;
    }
}
