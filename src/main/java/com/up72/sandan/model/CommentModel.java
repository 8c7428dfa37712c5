/*
 * Plain holder for one comment or like record that points at a target, either a circle dynamic or
 * a vote work. targetType and likeType use the same code list, 1 to 6, covering likes and comments
 * on square dynamics, vote works, circle comments and vote comments; targetType is an int and
 * likeType a string. dynamicDto and vote both start as empty objects, so a reader can use
 * whichever matches the code without a null check unless a setter stored null. It has no Parcel
 * support.
 */
package com.up72.sandan.model;

/**
 * 评论内容对象
 */
public class CommentModel {
    private long id;
    private String beforeTime = "";//时间：刚刚
    /**
     * Id of the item that the targetType code refers to; commentId separately identifies the
     * comment involved.
     */
    private long targetId;//目标id
    private long commentId;//评论id
    private String commentContent = "";//评论内容
    private int targetType;//目标类型：1-广场动态点赞；2—投票作品点赞；3-圈子评论点赞；4-投票评论点赞；5-广场动态评论；6-投票作品评论
    private DtModel dynamicDto = new DtModel();//动态内容：圈子
    private VoteModel vote = new VoteModel();//动态内容：投票
    private String isDel = "";//是否删除：0是；1否
    private long commentUserId;//评论用户id
    private String likeCount = "";//点赞数
    private String likeType = "";//评论类型：1-广场动态点赞；2—投票作品点赞；3-圈子评论点赞；4-投票评论点赞；5-广场动态评论；6-投票作品评论
    private String countComments = "";//评论数

    public long getId() {
        return id;
    }

    public String getBeforeTime() {
        return beforeTime;
    }

    public long getTargetId() {
        return targetId;
    }

    public long getCommentId() {
        return commentId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public int getTargetType() {
        return targetType;
    }

    public DtModel getDynamicDto() {
        return dynamicDto;
    }

    public VoteModel getVote() {
        return vote;
    }

    public String getIsDel() {
        return isDel;
    }

    public long getCommentUserId() {
        return commentUserId;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getLikeType() {
        return likeType;
    }

    public String getCountComments() {
        return countComments;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setBeforeTime(String beforeTime) {
        this.beforeTime = beforeTime;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public void setDynamicDto(DtModel dynamicDto) {
        this.dynamicDto = dynamicDto;
    }

    public void setVote(VoteModel vote) {
        this.vote = vote;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }

    public void setCommentUserId(long commentUserId) {
        this.commentUserId = commentUserId;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setLikeType(String likeType) {
        this.likeType = likeType;
    }

    public void setCountComments(String countComments) {
        this.countComments = countComments;
    }
}
