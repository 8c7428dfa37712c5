/*
 * Holds the result of creating a comment: an error code and message, plus a DataBean describing
 * the stored comment. No constructor or setter assigns any field, so each keeps its Java default
 * (0 or null) unless it is filled from outside these methods.
 */
package com.up72.sandan.modeltest.artmodels;

import com.up72.sandan.modeltest.CommentImgHdArrBean;
import java.util.List;

/** Response of POST /api/v2/comment/create. */
public class CommentCreateModel {
    private int errcode;
    private String errmsg;
    /**
     * Stays null unless populated, so callers must check it before reading any DataBean field.
     */
    private DataBean data;

    public int getErrcode() { return errcode; }
    public String getErrmsg() { return errmsg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * addtime and birthday are longs here, while several list models keep fields of the same
         * names as Strings.
         */
        private long addtime;
        private String avatar_hd;
        private String avatar_thumbnail;
        private long birthday;
        private String comment_content;
        private String comment_uid;
        private int gender;
        private long id;
        private String floor;
        private String comment_img_hd;
        private String comment_img_thumbnail;
        /**
         * A per-image list that may be null as well as empty; it sits beside the single
         * comment_img_hd and comment_img_thumbnail strings.
         */
        private List<CommentImgHdArrBean> comment_img_hd_arr;
        private int is_like;
        private int like_count;
        private String nickname;
        private String reply_content;
        private int reply_count;
        private String uid;

        public long getAddtime() { return addtime; }
        public String getAvatar_hd() { return avatar_hd; }
        public String getAvatar_thumbnail() { return avatar_thumbnail; }
        public long getBirthday() { return birthday; }
        public String getComment_content() { return comment_content; }
        public String getComment_uid() { return comment_uid; }
        public int getGender() { return gender; }
        public long getId() { return id; }
        public String getFloor() { return floor; }
        public String getComment_img_hd() { return comment_img_hd; }
        public String getComment_img_thumbnail() { return comment_img_thumbnail; }
        public List<CommentImgHdArrBean> getComment_img_hd_arr() { return comment_img_hd_arr; }
        public int getIs_like() { return is_like; }
        public int getLike_count() { return like_count; }
        public String getNickname() { return nickname; }
        public String getReply_content() { return reply_content; }
        public int getReply_count() { return reply_count; }
        public String getUid() { return uid; }
    }
}
