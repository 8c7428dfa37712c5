/*
 * Models the user's collection list as errcode plus data, which wraps a list of ListBean entries,
 * each pairing a saved post with its author, group, media and counters. An entry carries both the
 * post's identity (dyn_id, dyn_uid, dyn_addtime) and its own id and collect_id, so code should
 * pick the field for the key it needs. The like and dislike counts and the like_type and is_follow
 * flags have setters; comments_count does not, so it stays as received.
 */
package com.up72.sandan.modeltest.artmodels;

import com.up72.sandan.model.Video;
import com.up72.sandan.modeltest.CommentImgHdArrBean;
import java.util.List;

/** Response of GET /api/v2/user/me/collection. */
public class MyCollectListModel {
    private int errcode;
    private DataBean data;

    public int getErrcode() { return errcode; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {
            /**
             * The post's identifiers and time are text under dyn_ names, while the entry's own id
             * is a long and collect_id is an int.
             */
            private String dyn_id;
            private String dyn_uid;
            private Comments comments;
            private int group_id;
            private String audio;
            private Video video;
            private String avatar_hd;
            private String nickname;
            private String gender;
            /**
             * Counts are text; to add a like, parse "4", add one and store "5" with setLike_count.
             */
            private String like_count;
            private String dislike_count;
            private String comments_count;
            private String dyn_addtime;
            private String content;
            private String like_type;
            private String img_hd;
            /**
             * Named img_hd_arr here, unlike the im_hd_arr of the other feed models, so code shared
             * across them cannot use one getter name.
             */
            private List<CommentImgHdArrBean> img_hd_arr;
            private String img_thumbnail;
            private String is_follow;
            private String avatar_thumbnail;
            private long id;
            /**
             * audio_seconds is an int here, defaulting to 0, while FollowerModel and NewWestModel
             * keep it as a String.
             */
            private int audio_seconds;
            private String group_name;
            private String details;
            private String group_avatar_thumbnail;
            /**
             * Primitive id fields read 0 when never set; String fields read null.
             */
            private int collect_id;
            private String uid;

            public String getDyn_id() { return dyn_id; }
            public String getDyn_uid() { return dyn_uid; }
            public Comments getComments() { return comments; }
            public int getGroup_id() { return group_id; }
            public String getAudio() { return audio; }
            public Video getVideo() { return video; }
            public String getAvatar_hd() { return avatar_hd; }
            public String getNickname() { return nickname; }
            public String getGender() { return gender; }
            public String getLike_count() { return like_count; }
            public void setLike_count(String like_count) { this.like_count = like_count; }
            public String getDislike_count() { return dislike_count; }
            public void setDislike_count(String dislike_count) { this.dislike_count = dislike_count; }
            public String getComments_count() { return comments_count; }
            public String getDyn_addtime() { return dyn_addtime; }
            public String getContent() { return content; }
            public String getLike_type() { return like_type; }
            public void setLike_type(String like_type) { this.like_type = like_type; }
            public String getImg_hd() { return img_hd; }
            public List<CommentImgHdArrBean> getImg_hd_arr() { return img_hd_arr; }
            public String getImg_thumbnail() { return img_thumbnail; }
            public String getIs_follow() { return is_follow; }
            public void setIs_follow(String is_follow) { this.is_follow = is_follow; }
            public String getAvatar_thumbnail() { return avatar_thumbnail; }
            public long getId() { return id; }
            public int getAudio_seconds() { return audio_seconds; }
            public String getGroup_name() { return group_name; }
            public String getDetails() { return details; }
            public String getGroup_avatar_thumbnail() { return group_avatar_thumbnail; }
            public int getCollect_id() { return collect_id; }
            public String getUid() { return uid; }
        }
    }
}
