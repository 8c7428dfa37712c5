/*
 * Read-only content item attached to a message: text, avatar, voice data, star flags, author
 * nickname and a list of images. Every string and the image list start empty, not null. MsgModel
 * embeds one as sdDynamicResp.
 */
package com.up72.sandan.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 三耽小站
 */

public class MsgDtModel {
    private long id;
    private String content = "";
    private String avatarImg = "";
    private String voice = "";
    private String voiceTime = "";
    private String groupAvatarImg = "";
    private String contentType = "";
    private String starStatus = "";
    private String isStar = "";
    private String nickName = "";
    /**
     * Each ImgListModel holds one image. The list is returned as-is, so callers that modify it
     * change this object's list.
     */
    private List<ImgListModel> imgListModels = new ArrayList<>();

    public String getContent() {
        return content;
    }

    public String getAvatarImg() {
        return avatarImg;
    }

    public long getId() {
        return id;
    }

    public String getVoice() {
        return voice;
    }

    public String getGroupAvatarImg() {
        return groupAvatarImg;
    }

    public String getContentType() {
        return contentType;
    }

    public String getStarStatus() {
        return starStatus;
    }

    public String getIsStar() {
        return isStar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getVoiceTime() {
        return voiceTime;
    }

    public List<ImgListModel> getImgListModels() {
        return imgListModels;
    }

}
