/*
 * Mutable holder for a shared item with two groups of fields. One describes a group card: id,
 * name, avatar, member count and team list. The other describes a post: id, author uid and nick
 * name, text, and image, audio or video links with a snapshot and video size. Nothing here checks
 * which group is filled, so readers must null-check the fields they use.
 */
package com.up72.sandan.ui.chat.model.bean;

import java.util.List;

/** A group card or a post shared into a chat. */
public class ShareInfo {
    private String groupId;
    private String groupName;
    private String groupAvatar;
    /**
     * A boxed Integer, so it stays null until set; unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer memberCount;
    /**
     * The setter stores the list reference as given, so later changes to the caller's list show
     * through this getter.
     */
    private List<GroupTeamInfo> teamInfo;
    private String dynamicId;
    private String uid;
    private String nickName;
    private String content;
    private String imageUrl;
    /**
     * Each media field is a separate link string, and nothing here limits a post to one kind or
     * requires any.
     */
    private String audioUrl;
    private String videoUrl;
    private String snapshotUrl;
    /**
     * Boxed like memberCount, so a share without video can leave both dimensions null.
     */
    private Integer videoWidth;
    private Integer videoHeight;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public Integer getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(Integer memberCount) {
        this.memberCount = memberCount;
    }

    public List<GroupTeamInfo> getTeamInfo() {
        return teamInfo;
    }

    public void setTeamInfo(List<GroupTeamInfo> teamInfo) {
        this.teamInfo = teamInfo;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getSnapshotUrl() {
        return snapshotUrl;
    }

    public void setSnapshotUrl(String snapshotUrl) {
        this.snapshotUrl = snapshotUrl;
    }

    public Integer getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(Integer videoWidth) {
        this.videoWidth = videoWidth;
    }

    public Integer getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(Integer videoHeight) {
        this.videoHeight = videoHeight;
    }
}
