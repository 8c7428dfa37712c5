/*
 * Holds errcode and a DataBean whose list has one ListBean per row. Each row mixes comment fields,
 * dyn_-prefixed fields, media fields (a Video, two image strings, audio and its seconds) and four
 * group_ fields. Only like_count, like_true, dislike_count and reply_count have setters, so just
 * those can change on a row after construction.
 */
package com.up72.sandan.modeltest.mymodel;

import com.up72.sandan.model.Video;
import java.util.List;

/** Response of GET /api/v2/comment/by_me. */
public class MyCommentListModel {
    private int errcode;
    private DataBean data;

    public int getErrcode() { return errcode; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private int comment_id;
            /**
             * The counts are strings, so changing one takes a conversion: "12" is parsed to 12,
             * one is added, and the result goes back as "13". Integer.parseInt throws on null or
             * non-numeric text.
             */
            private String like_count;
            /**
             * An int beside the string counts. It reads 0 until assigned.
             */
            private int like_true;
            /**
             * Both dyn_ flags are ints and read 0 until assigned.
             */
            private int dyn_is_del;
            private int dyn_is_disable;
            private String addtime;
            private String comment_content;
            private String dyn_id;
            private String nickname;
            private String content;
            private String dislike_count;
            private String reply_count;
            private int is_top;
            private String audio;
            /**
             * A Video object, the only nested type in a row. It is null until assigned.
             */
            private Video dyn_video;
            private String img_hd;
            /**
             * Kept as a string like the counts, not as a number.
             */
            private String audio_seconds;
            /**
             * The four group_ fields are all strings, group_id included.
             */
            private String group_id;
            private String group_name;
            private String group_details;
            private String group_avatar_thumbnail;
            private String dyn_uid;
            private String img_thumbnail;

            public int getComment_id() { return comment_id; }
            public String getLike_count() { return like_count; }
            public void setLike_count(String like_count) { this.like_count = like_count; }
            public int getLike_true() { return like_true; }
            public void setLike_true(int like_true) { this.like_true = like_true; }
            public int getDyn_is_del() { return dyn_is_del; }
            public int getDyn_is_disable() { return dyn_is_disable; }
            public String getAddtime() { return addtime; }
            public String getComment_content() { return comment_content; }
            public String getDyn_id() { return dyn_id; }
            public String getNickname() { return nickname; }
            public String getContent() { return content; }
            public String getDislike_count() { return dislike_count; }
            public void setDislike_count(String dislike_count) { this.dislike_count = dislike_count; }
            public String getReply_count() { return reply_count; }
            public void setReply_count(String reply_count) { this.reply_count = reply_count; }
            public int getIs_top() { return is_top; }
            public String getAudio() { return audio; }
            public Video getDyn_video() { return dyn_video; }
            public String getImg_hd() { return img_hd; }
            public String getAudio_seconds() { return audio_seconds; }
            public String getGroup_id() { return group_id; }
            public String getGroup_name() { return group_name; }
            public String getGroup_details() { return group_details; }
            public String getGroup_avatar_thumbnail() { return group_avatar_thumbnail; }
            public String getDyn_uid() { return dyn_uid; }
            public String getImg_thumbnail() { return img_thumbnail; }
        }
    }
}
