/*
 * One reason entry for a selected choice: group id, avatar, message and message position, all
 * strings with getters and setters. GroupModel keeps a list of these in groupMessageList, which is
 * not parceled. groupId is text here while GroupModel.groupId is a long, so matching them needs a
 * conversion.
 */
package com.up72.sandan.model;

/**
 * 三耽小站-选择理由
 */

public class ToastModel {
    private String groupId = "";
    private String avatarImg = "";
    private String mes = "";
    private String mesPosition = "";

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getAvatarImg() {
        return avatarImg;
    }

    public void setAvatarImg(String avatarImg) {
        this.avatarImg = avatarImg;
    }

    public String getMes() {
        return mes;
    }

    public void setMes(String mes) {
        this.mes = mes;
    }

    public String getMesPosition() {
        return mesPosition;
    }

    public void setMesPosition(String mesPosition) {
        this.mesPosition = mesPosition;
    }

    @Override
    public String toString() {
        return "ToastModel{" +
                "groupId='" + groupId + '\'' +
                ", avatarImg='" + avatarImg + '\'' +
                ", mes='" + mes + '\'' +
                ", mesPosition='" + mesPosition + '\'' +
                '}';
    }

}
