/*
 * Models a page of replies: errcode and errmsg plus a DataBean with a follow flag, a comment count
 * and a list of CommentsBean replies. Unlike the feed models, each reply has a setter for every
 * field, and two fields gain a second setter that takes another type and converts on the way in.
 * Those overloads decide how a value of the other type is stored: a long id is narrowed to int,
 * and a String birthday is parsed to long.
 */
package com.up72.sandan.modeltest.artmodels;

import java.util.List;

/** Response of GET /api/v2/comment/reply. */
public class RePlyCommentListModel {
    private DataBean data;
    private int errcode;
    private String errmsg;

    public DataBean getData() { return data; }
    public int getErrcode() { return errcode; }
    public String getErrmsg() { return errmsg; }

    public static class DataBean {
        /**
         * is_follow is an int here, with a setter, whereas the feed models hold is_follow as a
         * String.
         */
        private int is_follow;
        /**
         * comment_count is kept separately from comments, so the two can differ, for example when
         * the list holds only part of the replies.
         */
        private int comment_count;
        private List<CommentsBean> comments;

        public int getIs_follow() { return is_follow; }
        public void setIs_follow(int is_follow) { this.is_follow = is_follow; }
        public int getComment_count() { return comment_count; }
        public List<CommentsBean> getComments() { return comments; }

        public static class CommentsBean {
            private int id;
            private String reply_id;
            private String nickname;
            private int like_count;
            private String reply_content;
            private String avatar_hd;
            /**
             * addtime and birthday are longs here; gender and is_like are ints.
             */
            private long addtime;
            private int is_like;
            private String parent_nickname;
            private String reply_uid;
            private long birthday;
            private int gender;
            private String uid;
            private String comment_id;
            private String avatar_thumbnail;
            /**
             * The parent fields are numeric (an int id and a long uid), while reply_id, reply_uid,
             * uid and comment_id are Strings, so any comparison between them needs a type
             * conversion.
             */
            private int parent_reply_id;
            private long parent_reply_uid;

            public int getId() { return id; }
            public void setId(int id) { this.id = id; }
            /**
             * Casts to int and keeps the low 32 bits: 5L stores 5, but 2147483648L stores
             * -2147483648.
             */
            public void setId(long v) { this.id = (int) v; }
            public String getReply_id() { return reply_id; }
            public void setReply_id(String reply_id) { this.reply_id = reply_id; }
            public String getNickname() { return nickname; }
            public void setNickname(String nickname) { this.nickname = nickname; }
            public int getLike_count() { return like_count; }
            public void setLike_count(int like_count) { this.like_count = like_count; }
            public String getReply_content() { return reply_content; }
            public void setReply_content(String reply_content) { this.reply_content = reply_content; }
            public String getAvatar_hd() { return avatar_hd; }
            public void setAvatar_hd(String avatar_hd) { this.avatar_hd = avatar_hd; }
            public long getAddtime() { return addtime; }
            public void setAddtime(long addtime) { this.addtime = addtime; }
            public int getIs_like() { return is_like; }
            public void setIs_like(int is_like) { this.is_like = is_like; }
            public String getParent_nickname() { return parent_nickname; }
            public void setParent_nickname(String parent_nickname) { this.parent_nickname = parent_nickname; }
            public String getReply_uid() { return reply_uid; }
            public void setReply_uid(String reply_uid) { this.reply_uid = reply_uid; }
            public long getBirthday() { return birthday; }
            public void setBirthday(long birthday) { this.birthday = birthday; }
            /**
             * Parses decimal text: "12345" stores 12345L; null or text such as "abc" throws
             * NumberFormatException and leaves birthday unchanged.
             */
            public void setBirthday(String v) { this.birthday = Long.parseLong(v); }
            public int getGender() { return gender; }
            public void setGender(int gender) { this.gender = gender; }
            public String getUid() { return uid; }
            public void setUid(String uid) { this.uid = uid; }
            public String getComment_id() { return comment_id; }
            public void setComment_id(String comment_id) { this.comment_id = comment_id; }
            public void setAvatar_thumbnail(String avatar_thumbnail) { this.avatar_thumbnail = avatar_thumbnail; }
            public int getParent_reply_id() { return parent_reply_id; }
            public void setParent_reply_id(int parent_reply_id) { this.parent_reply_id = parent_reply_id; }
            public long getParent_reply_uid() { return parent_reply_uid; }
            public void setParent_reply_uid(long parent_reply_uid) { this.parent_reply_uid = parent_reply_uid; }
        }
    }
}
