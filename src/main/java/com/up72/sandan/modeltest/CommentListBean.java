/*
 * Models one comment with its author, content, like state, attached images and a nested preview of
 * replies. Every nested type implements Serializable, so a whole comment can be serialized,
 * provided the list implementations it holds are serializable too. Many numeric-looking values are
 * held as strings, with int or long setter overloads that convert through String.valueOf.
 */
package com.up72.sandan.modeltest;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a member changes it, and previously serialized copies then fail to read back.
 */
public class CommentListBean implements Serializable {
    private String id;
    private String uid;
    private String nickname;
    private String addtime;
    private String comment_content;
    private String avatar_hd;
    private String like_count;
    private String is_like;
    private String is_del;
    private String is_disable;
    private List<CommentImgHdArrBean> comment_im_hd_arr;
    private String comment_img_thumbnail;
    private String comment_img_hd;
    private String floor;
    /**
     * is_top and reply_count are ints, while is_like, is_del and is_disable are strings, so flag
     * checks on the string fields compare text, not numbers.
     */
    private int is_top;
    private ReplyBean reply;
    private int reply_count;
    private String comment_uid;
    private String avatar_thumbnail;
    private long birthday;
    private int gender;
    private String reply_content;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getAddtime() { return addtime; }
    public void setAddtime(String addtime) { this.addtime = addtime; }
    /**
     * Converts a long to text: setAddtime(1600L) stores "1600", and getAddtime returns that
     * string.
     */
    public void setAddtime(long v) { this.addtime = String.valueOf(v); }
    public String getComment_content() { return comment_content; }
    public void setComment_content(String comment_content) { this.comment_content = comment_content; }
    public String getAvatar_hd() { return avatar_hd; }
    public void setAvatar_hd(String avatar_hd) { this.avatar_hd = avatar_hd; }
    public String getLike_count() { return like_count; }
    public void setLike_count(String like_count) { this.like_count = like_count; }
    /**
     * Lets an updated count be stored from an int while keeping the field a string, so 5 becomes
     * "5".
     */
    public void setLike_count(int v) { this.like_count = String.valueOf(v); }
    public String getIs_like() { return is_like; }
    public void setIs_like(String is_like) { this.is_like = is_like; }
    /**
     * Same String.valueOf conversion, so setIs_like(0) stores "0".
     */
    public void setIs_like(int v) { this.is_like = String.valueOf(v); }
    public String getIs_del() { return is_del; }
    public void setIs_del(String is_del) { this.is_del = is_del; }
    public String getIs_disable() { return is_disable; }
    public List<CommentImgHdArrBean> getComment_im_hd_arr() { return comment_im_hd_arr; }
    public void setComment_im_hd_arr(List<CommentImgHdArrBean> comment_im_hd_arr) { this.comment_im_hd_arr = comment_im_hd_arr; }
    public String getComment_img_thumbnail() { return comment_img_thumbnail; }
    public void setComment_img_thumbnail(String comment_img_thumbnail) { this.comment_img_thumbnail = comment_img_thumbnail; }
    public String getComment_img_hd() { return comment_img_hd; }
    public void setComment_img_hd(String comment_img_hd) { this.comment_img_hd = comment_img_hd; }
    public String getFloor() { return floor; }
    public void setFloor(String floor) { this.floor = floor; }
    public int getIs_top() { return is_top; }
    public ReplyBean getReply() { return reply; }
    public int getReply_count() { return reply_count; }
    public void setReply_count(int reply_count) { this.reply_count = reply_count; }
    public String getComment_uid() { return comment_uid; }
    public void setComment_uid(String comment_uid) { this.comment_uid = comment_uid; }
    public void setAvatar_thumbnail(String avatar_thumbnail) { this.avatar_thumbnail = avatar_thumbnail; }
    public void setBirthday(long birthday) { this.birthday = birthday; }
    public void setGender(int gender) { this.gender = gender; }
    public void setReply_content(String reply_content) { this.reply_content = reply_content; }

    /**
     * Must implement Serializable itself, because a static nested class does not inherit it from
     * CommentListBean. A non-serializable value in reply would make serializing the comment throw
     * NotSerializableException.
     */
    public static class ReplyBean implements Serializable {
        private List<ReplyListBean> replyList;
        /**
         * replyTotalCount is a separate field from the outer reply_count, and nothing here keeps
         * the two in step.
         */
        private int replyTotalCount;

        public List<ReplyListBean> getReplyList() { return replyList; }
        public int getReplyTotalCount() { return replyTotalCount; }

        public static class ReplyListBean implements Serializable {
            private String nickname;
            private String reply_content;

            public String getNickname() { return nickname; }
            public String getReply_content() { return reply_content; }
        }
    }
}
