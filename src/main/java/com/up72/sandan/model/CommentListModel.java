/*
 * Carries one entry of a comment list: its ids, counts and flags kept as strings, the commenting
 * user, and an optional reply from the original poster. It passes between Android components
 * through Parcel. The Parcel constructor and writeToParcel must keep one field order: the long and
 * string fields first, then the two nested parcelables. Only the like count and the two
 * like-status strings have setters, so a like toggle is recorded in place while the rest stays as
 * received.
 */
package com.up72.sandan.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 评论列表模型
 */
public class CommentListModel implements Parcelable {
    private long id;//评论主键
    private String beforeTime = "";//时间描述：1小时前
    private String dislikeCount = "";//评论点踩数
    private String likeCount = "";//点赞数量
    private String commentContent = "";//评论内容
    /**
     * Like isDel below, this flag is kept as the raw text code; nothing in this class parses or
     * checks it.
     */
    private String isDisable = "";//是否封号：0是；1否
    private String countReply = "";//回复数量
    private String isDel = "";//是否删除：0是；1否

    private long commentUserId;//评论用户id
    private String dynId = "";
    private String dynUserId = "";
    private String dynCommentsLikeStatus = "";//圈子某条评论是否点赞了

    private String voteCommentsLikeStatus = "";//投票某条评论是否点赞了

    /**
     * Unlike the string fields, these two start as null and stay null when no value is supplied or
     * a null was parceled, so readers must check them before use.
     */
    private AuthorReplyModel authorUserReply;//楼主回复
    private SandanUserModel commentUser;//评论用户对象

    public CommentListModel() {
    }

    /**
     * Reads each value in the exact order writeToParcel writes it. If only one side were
     * reordered, values would land in the wrong fields, for example the dynId text in dynUserId.
     */
    protected CommentListModel(Parcel in) {
        id = in.readLong();
        beforeTime = in.readString();
        dislikeCount = in.readString();
        likeCount = in.readString();
        commentContent = in.readString();
        isDisable = in.readString();
        countReply = in.readString();
        isDel = in.readString();
        commentUserId = in.readLong();
        dynId = in.readString();
        dynUserId = in.readString();
        dynCommentsLikeStatus = in.readString();
        voteCommentsLikeStatus = in.readString();
        authorUserReply = in.readParcelable(AuthorReplyModel.class.getClassLoader());
        commentUser = in.readParcelable(SandanUserModel.class.getClassLoader());
    }

    public static final Creator<CommentListModel> CREATOR = new Creator<CommentListModel>() {
        @Override
        public CommentListModel createFromParcel(Parcel in) {
            return new CommentListModel(in);
        }

        @Override
        public CommentListModel[] newArray(int size) {
            return new CommentListModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(beforeTime);
        dest.writeString(dislikeCount);
        dest.writeString(likeCount);
        dest.writeString(commentContent);
        dest.writeString(isDisable);
        dest.writeString(countReply);
        dest.writeString(isDel);
        dest.writeLong(commentUserId);
        dest.writeString(dynId);
        dest.writeString(dynUserId);
        dest.writeString(dynCommentsLikeStatus);
        dest.writeString(voteCommentsLikeStatus);
        // The nested objects go last; a null reply or user is written as null and read back as
        // null.
        dest.writeParcelable(authorUserReply, flags);
        dest.writeParcelable(commentUser, flags);
    }

    public long getId() {
        return id;
    }

    public String getBeforeTime() {
        return beforeTime;
    }

    public String getDislikeCount() {
        return dislikeCount;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getIsDisable() {
        return isDisable;
    }

    public String getCountReply() {
        return countReply;
    }

    public String getIsDel() {
        return isDel;
    }

    public long getCommentUserId() {
        return commentUserId;
    }

    public String getDynCommentsLikeStatus() {
        return dynCommentsLikeStatus;
    }

    public SandanUserModel getCommentUser() {
        return commentUser;
    }

    public AuthorReplyModel getAuthorUserReply() {
        return authorUserReply;
    }

    public String getDynId() {
        return dynId;
    }

    public String getDynUserId() {
        return dynUserId;
    }

    /**
     * Lets the screen record a like toggle on a circle comment locally; vote comments keep a
     * separate status with its own setter.
     */
    public void setDynCommentsLikeStatus(String dynCommentsLikeStatus) {
        this.dynCommentsLikeStatus = dynCommentsLikeStatus;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getVoteCommentsLikeStatus() {
        return voteCommentsLikeStatus;
    }

    public void setVoteCommentsLikeStatus(String voteCommentsLikeStatus) {
        this.voteCommentsLikeStatus = voteCommentsLikeStatus;
    }
}
