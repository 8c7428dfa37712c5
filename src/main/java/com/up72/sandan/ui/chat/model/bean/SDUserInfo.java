package com.up72.sandan.ui.chat.model.bean;

/** A chat user's name and avatar as the IM profile gives them. */
public class SDUserInfo {
    private String nickName;
    private String avatar;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
