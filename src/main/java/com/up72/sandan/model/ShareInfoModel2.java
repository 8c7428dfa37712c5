/*
 * Serializable share and report payload. It holds who posted (uid, nickName), what was posted (id,
 * content, media links and video size) and where (groupId, collectId), with type codes for sharing
 * and reporting. Being Serializable lets RouteManager.toCommentReply2 attach it whole as an intent
 * extra.
 */
package com.up72.sandan.model;

import java.io.Serializable;

public class ShareInfoModel2 implements Serializable {
    private String id;
    private String nickName;
    private String uid;
    private String content;
    private int reportType;
    private int shareType;
    private String imageUrl;
    private String audioUrl;
    private String groupId;
    private String collectId;
    private String videoUrl;
    private String snapshotUrl;
    /**
     * Video size in ints, 0 until set.
     */
    private int videoWidth;
    private int videoHeight;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public int getReportType() { return reportType; }
    public void setReportType(int reportType) { this.reportType = reportType; }
    /**
     * From here on the fields have setters only in this class. They are still written out whenever
     * the object is serialized, so the receiver of the extra gets them.
     */
    public void setShareType(int shareType) { this.shareType = shareType; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public void setAudioUrl(String audioUrl) { this.audioUrl = audioUrl; }
    public void setGroupId(String groupId) { this.groupId = groupId; }
    public void setCollectId(String collectId) { this.collectId = collectId; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
    public void setSnapshotUrl(String snapshotUrl) { this.snapshotUrl = snapshotUrl; }
    public void setVideoWidth(int videoWidth) { this.videoWidth = videoWidth; }
    public void setVideoHeight(int videoHeight) { this.videoHeight = videoHeight; }
}
