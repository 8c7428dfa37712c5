/*
 * Models the reply-posting response: errcode, errmsg and a data object describing a reply, its
 * author and, through the parent_* fields, the reply it answers.
 */
package com.up72.sandan.modeltest;

/** Response of POST /api/v2/comment/reply. */
public class ReplyV2Model {
    private int errcode;
    private DataBean data;
    private String errmsg;

    public int getErrcode() { return errcode; }
    public DataBean getData() { return data; }
    public String getErrmsg() { return errmsg; }

    public static class DataBean {
        /**
         * Field types are mixed. id is a long and gender, is_like and like_count are ints, while
         * comment_id, reply_id, uid and the parent ids are strings, as are addtime and birthday.
         */
        private long id;
        private String comment_id;
        private String addtime;
        private String avatar_hd;
        private String avatar_thumbnail;
        private String birthday;
        private int gender;
        private int is_like;
        private int like_count;
        private String nickname;
        /**
         * The three parent_* fields stay null unless assigned, so read them with a null check.
         */
        private String parent_nickname;
        private String parent_reply_id;
        private String parent_reply_uid;
        private String uid;
        private String reply_content;
        private String reply_id;
        private String reply_uid;

        public long getId() { return id; }
        public String getComment_id() { return comment_id; }
        public String getAddtime() { return addtime; }
        public String getAvatar_hd() { return avatar_hd; }
        public String getAvatar_thumbnail() { return avatar_thumbnail; }
        public String getBirthday() { return birthday; }
        public int getGender() { return gender; }
        public int getIs_like() { return is_like; }
        public int getLike_count() { return like_count; }
        public String getNickname() { return nickname; }
        public String getParent_nickname() { return parent_nickname; }
        public String getParent_reply_id() { return parent_reply_id; }
        public String getParent_reply_uid() { return parent_reply_uid; }
        public String getUid() { return uid; }
        public String getReply_content() { return reply_content; }
        public String getReply_id() { return reply_id; }
        public String getReply_uid() { return reply_uid; }
    }
}
