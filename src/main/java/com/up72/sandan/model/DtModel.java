/*
 * Represents one dynamic post with text or voice content, image lists, like and dislike counts,
 * the circle it belongs to and the posting user. It passes between Android components through
 * Parcel. Every field starts non-null as an empty string, empty list or empty object. Several
 * getters turn an empty string into a default number string so display code never receives a blank
 * count. The Parcel constructor must read fields in the same order writeToParcel writes them,
 * including the three lists and the nested group and user.
 */
package com.up72.sandan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态模型
 */
public class DtModel implements Parcelable {
    private long id;//主键
    private String addTimeDesc = "";//添加时间:1小时前
    private String commentCount = "";//评论数量
    private String content = "";//文本内容
    /**
     * Stored as text, so compare it with "0" or "1" as strings rather than as numbers.
     */
    private String likeType = "";//类型：0点赞；1踩
    private String contentType = "";//内容类型 0  : 图    文类型， 3 :  语音类型
    private GroupModel group = new GroupModel();//圈子
    private long groupId;//圈子id
    /**
     * The three image lists are separate; nothing here keeps their sizes equal, so code that
     * indexes one list by a position taken from another must check bounds.
     */
    private List<String> imgThumbnailList = new ArrayList<>();//缩略图列表
    private List<String> imgUrlList = new ArrayList<>();//图片大图列表
    private List<ImgDimensionModel> imgDimensionList = new ArrayList<>();//图片大小列表
    /**
     * The sign carries the meaning given in the comment; getLikeCount substitutes "0" when the
     * field is empty.
     */
    private String likeCount = "";//点赞数(大于0点赞，小于0踩)
    private String starStatus = "";//是否点赞
    private String dislikeCount = "";//踩数
    private String voice = "";//语音url
    private String voiceTime = "";//语音时长
    private String avatarImg = "";//圈主头像
    private String nickName = "";//圈主昵称
    private SandanUserModel user = new SandanUserModel();

    public DtModel() {
    }

    /**
     * The lists are rebuilt as new ArrayList instances by createStringArrayList and
     * createTypedArrayList; a list written as null comes back as null.
     */
    protected DtModel(Parcel in) {
        id = in.readLong();
        addTimeDesc = in.readString();
        commentCount = in.readString();
        content = in.readString();
        likeType = in.readString();
        contentType = in.readString();
        group = in.readParcelable(GroupModel.class.getClassLoader());
        groupId = in.readLong();
        imgThumbnailList = in.createStringArrayList();
        imgUrlList = in.createStringArrayList();
        imgDimensionList = in.createTypedArrayList(ImgDimensionModel.CREATOR);
        likeCount = in.readString();
        starStatus = in.readString();
        dislikeCount = in.readString();
        voice = in.readString();
        voiceTime = in.readString();
        avatarImg = in.readString();
        nickName = in.readString();
        user = in.readParcelable(SandanUserModel.class.getClassLoader());
    }

    public static final Creator<DtModel> CREATOR = new Creator<DtModel>() {
        @Override
        public DtModel createFromParcel(Parcel in) {
            return new DtModel(in);
        }

        @Override
        public DtModel[] newArray(int size) {
            return new DtModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(addTimeDesc);
        dest.writeString(commentCount);
        dest.writeString(content);
        dest.writeString(likeType);
        dest.writeString(contentType);
        dest.writeParcelable(group, flags);
        dest.writeLong(groupId);
        dest.writeStringList(imgThumbnailList);
        dest.writeStringList(imgUrlList);
        // Each element is flattened by its own writeToParcel and rebuilt on read through
        // ImgDimensionModel.CREATOR.
        dest.writeTypedList(imgDimensionList);
        dest.writeString(likeCount);
        dest.writeString(starStatus);
        dest.writeString(dislikeCount);
        dest.writeString(voice);
        dest.writeString(voiceTime);
        dest.writeString(avatarImg);
        dest.writeString(nickName);
        dest.writeParcelable(user, flags);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAddTimeDesc() {
        return addTimeDesc;
    }

    public void setAddTimeDesc(String addTimeDesc) {
        this.addTimeDesc = addTimeDesc;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLikeType() {
        return likeType;
    }

    public void setLikeType(String likeType) {
        this.likeType = likeType;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public GroupModel getGroup() {
        return group;
    }

    public void setGroup(GroupModel group) {
        this.group = group;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public List<String> getImgThumbnailList() {
        return imgThumbnailList;
    }

    public void setImgThumbnailList(List<String> imgThumbnailList) {
        this.imgThumbnailList = imgThumbnailList;
    }

    public List<String> getImgUrlList() {
        return imgUrlList;
    }

    public void setImgUrlList(List<String> imgUrlList) {
        this.imgUrlList = imgUrlList;
    }

    /**
     * An empty string means no count was received; returning "0" lets callers parse the result as
     * a number, so "" gives "0" and "12" gives "12". The field must not be null here, because
     * equals is called on it.
     */
    public String getLikeCount() {
        if (likeCount.equals("")){
            return "0";
        }
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * An empty status maps to "-1" rather than "0", so a missing status stays distinct from the
     * zero default used by the counts.
     */
    public String getStarStatus() {
        if (starStatus.equals("")){
            return "-1";
        }
        return starStatus;
    }

    public void setStarStatus(String starStatus) {
        this.starStatus = starStatus;
    }

    /**
     * Same rule as getLikeCount: an empty dislike count reads as "0".
     */
    public String getDislikeCount() {
        if (dislikeCount.equals("")){
            return "0";
        }
        return dislikeCount;
    }

    public void setDislikeCount(String dislikeCount) {
        this.dislikeCount = dislikeCount;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    /**
     * The voice duration falls back to "0" when empty, such as for a post that has no voice.
     */
    public String getVoiceTime() {
        if (voiceTime.equals("")){
            return "0";
        }
        return voiceTime;
    }

    public void setVoiceTime(String voiceTime) {
        this.voiceTime = voiceTime;
    }

    public SandanUserModel getUser() {
        return user;
    }

    public void setUser(SandanUserModel user) {
        this.user = user;
    }

    public String getAvatarImg() {
        return avatarImg;
    }

    public void setAvatarImg(String avatarImg) {
        this.avatarImg = avatarImg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public List<ImgDimensionModel> getImgDimensionList() {
        return imgDimensionList;
    }

    /**
     * Prints the raw fields, so empty counts appear as '' even though the getters would return "0"
     * or "-1"; imgDimensionList is left out.
     */
    @Override
    public String toString() {
        return "DtModel{" +
                "id=" + id +
                ", addTimeDesc='" + addTimeDesc + '\'' +
                ", commentCount='" + commentCount + '\'' +
                ", content='" + content + '\'' +
                ", likeType='" + likeType + '\'' +
                ", contentType='" + contentType + '\'' +
                ", group=" + group +
                ", groupId=" + groupId +
                ", imgThumbnailList=" + imgThumbnailList +
                ", imgUrlList=" + imgUrlList +
                ", likeCount='" + likeCount + '\'' +
                ", starStatus='" + starStatus + '\'' +
                ", dislikeCount='" + dislikeCount + '\'' +
                ", voice='" + voice + '\'' +
                ", voiceTime='" + voiceTime + '\'' +
                ", avatarImg='" + avatarImg + '\'' +
                ", nickName='" + nickName + '\'' +
                ", user=" + user +
                '}';
    }
}
