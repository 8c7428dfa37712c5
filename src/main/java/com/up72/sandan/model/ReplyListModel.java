/*
 * Holds one reply in a comment's reply thread on a post: ids, author flags, counts, text and the
 * replying user. Most fields are read-only. The setters cover only like status, likeCount, praise,
 * replyRate and voteReplyLikeStatus, so those are the only values callers can change after the
 * object is built.
 */
package com.up72.sandan.model;

/**
 * 三耽小站-指定动态上的指定评论回复列表
 */

public class ReplyListModel {
    /**
     * id, commentId and replyUserId are longs defaulting to 0, while dynId, dynUserId,
     * parentReplyId and parentReplyUserId are strings defaulting to empty. Matching parentReplyId
     * against another reply's id therefore needs a conversion between text and long.
     */
    private long id;
    private String addTimeDesc = "";
    private String beReplyUser = "";
    private long commentId;
    private String dynId = "";
    private String dynReplyLikeStatus = "";
    private String dynUserId = "";
    private String isAuthor = "";
    private String likeCount = "";
    private String parentReplyId = "";
    private String parentReplyUserId = "";
    private String praise = "";
    private String replyContent = "";
    private int replyRate;
    /**
     * replyUser starts as a non-null SandanUserModel, so getReplyUser returns an object by
     * default.
     */
    private SandanUserModel replyUser = new SandanUserModel();
    private long replyUserId;
    private String voteReplyLikeStatus = "";

    public long getId() {
        return id;
    }

    public String getAddTimeDesc() {
        return addTimeDesc;
    }

    public String getBeReplyUser() {
        return beReplyUser;
    }

    public long getCommentId() {
        return commentId;
    }

    public String getDynId() {
        return dynId;
    }

    public String getDynReplyLikeStatus() {
        return dynReplyLikeStatus;
    }

    public String getDynUserId() {
        return dynUserId;
    }

    public String getIsAuthor() {
        return isAuthor;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getParentReplyId() {
        return parentReplyId;
    }

    public String getParentReplyUserId() {
        return parentReplyUserId;
    }

    public String getPraise() {
        return praise;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public int getReplyRate() {
        return replyRate;
    }

    public SandanUserModel getReplyUser() {
        return replyUser;
    }

    public long getReplyUserId() {
        return replyUserId;
    }

    public void setDynReplyLikeStatus(String dynReplyLikeStatus) {
        this.dynReplyLikeStatus = dynReplyLikeStatus;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setPraise(String praise) {
        this.praise = praise;
    }

    public void setReplyRate(int replyRate) {
        this.replyRate = replyRate;
    }

    public String getVoteReplyLikeStatus() {
        return voteReplyLikeStatus;
    }

    public void setVoteReplyLikeStatus(String voteReplyLikeStatus) {
        this.voteReplyLikeStatus = voteReplyLikeStatus;
    }

}
