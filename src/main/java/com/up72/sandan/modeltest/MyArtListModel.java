/*
 * Models a list response as errcode and errmsg, then a data object with a list of ListBean
 * entries. Each entry bundles its author, its body in several media forms (text, images, audio,
 * video), group details, counters, the viewer's follow and like state, and a Comments object. Only
 * five entry fields have setters: the like, dislike and comment counts, like_type and is_follow.
 * Those are therefore the only values that can be updated in place on a loaded entry.
 */
package com.up72.sandan.modeltest;

import com.up72.sandan.model.Video;
import com.up72.sandan.modeltest.artmodels.Comments;
import java.util.List;

/** Response of GET /api/v2/dynamic/dynlist. */
public class MyArtListModel {
    private int errcode;
    private String errmsg;
    private DataBean data;

    public int getErrcode() { return errcode; }
    public String getErrmsg() { return errmsg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private Comments comments;
            private int group_id;
            private String audio;
            private Video video;
            /**
             * id and group_id are ints while uid is a String, so the entry id and the author id
             * need different handling.
             */
            private int id;
            private String uid;
            private String content;
            private String img_thumbnail;
            private String nickname;
            private String gender;
            private String avatar_hd;
            /**
             * Counts are strings. To change one, parse it, adjust it and store it back through the
             * matching setter, so "9" becomes "10".
             */
            private String like_count;
            private String dislike_count;
            private String comments_count;
            /**
             * addtime is a long here, unlike CommentListBean, where addtime is text.
             */
            private long addtime;
            private String like_type;
            /**
             * Reuses CommentImgHdArrBean, the same per-image record of url, width, height and
             * format that comments use.
             */
            private List<CommentImgHdArrBean> im_hd_arr;
            private String img_hd;
            private String is_follow;
            /**
             * audio_seconds is an int kept apart from the audio String.
             */
            private int audio_seconds;
            private String avatar_thumbnail;
            private String group_name;
            private String details;
            private String group_avatar_thumbnail;

            public Comments getComments() { return comments; }
            public int getGroup_id() { return group_id; }
            public String getAudio() { return audio; }
            public Video getVideo() { return video; }
            public int getId() { return id; }
            public String getUid() { return uid; }
            public String getContent() { return content; }
            public String getImg_thumbnail() { return img_thumbnail; }
            public String getNickname() { return nickname; }
            public String getGender() { return gender; }
            public String getAvatar_hd() { return avatar_hd; }
            public String getLike_count() { return like_count; }
            public void setLike_count(String like_count) { this.like_count = like_count; }
            public String getDislike_count() { return dislike_count; }
            public void setDislike_count(String dislike_count) { this.dislike_count = dislike_count; }
            public String getComments_count() { return comments_count; }
            public void setComments_count(String comments_count) { this.comments_count = comments_count; }
            public long getAddtime() { return addtime; }
            public String getLike_type() { return like_type; }
            public void setLike_type(String like_type) { this.like_type = like_type; }
            public List<CommentImgHdArrBean> getIm_hd_arr() { return im_hd_arr; }
            public String getImg_hd() { return img_hd; }
            public String getIs_follow() { return is_follow; }
            public void setIs_follow(String is_follow) { this.is_follow = is_follow; }
            public int getAudio_seconds() { return audio_seconds; }
            public String getAvatar_thumbnail() { return avatar_thumbnail; }
            public String getGroup_name() { return group_name; }
            public String getDetails() { return details; }
            public String getGroup_avatar_thumbnail() { return group_avatar_thumbnail; }
        }
    }
}
