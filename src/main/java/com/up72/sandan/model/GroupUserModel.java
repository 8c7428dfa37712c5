/*
 * One group member entry: an initial letter, an avatar and a nested user summary. chineseFirstword
 * and avatarImg default to null, while sdUserDto starts as an empty GroupRankModel.
 */
package com.up72.sandan.model;

/**
 * 群成员
 */

public class GroupUserModel {
    private String chineseFirstword;//首字母
    private String avatarImg;//头像
    private GroupRankModel sdUserDto = new GroupRankModel();

    public String getChineseFirstword() {
        return chineseFirstword;
    }

    public String getAvatarImg() {
        return avatarImg;
    }

    public GroupRankModel getSdUserDto() {
        return sdUserDto;
    }
}
