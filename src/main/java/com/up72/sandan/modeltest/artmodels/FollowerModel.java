/*
 * Models the follower feed response as errcode plus data, where data wraps a list of ListBean
 * items, each one post with its author, group, media and counters. Reading a post goes getData(),
 * then getList(), then an element; any level can be null, so each step needs a check. Most fields
 * are read-only; the like, dislike and comment counts and the like_type and is_follow flags have
 * setters, so a held item can be updated in place.
 */
package com.up72.sandan.modeltest.artmodels;

import com.up72.sandan.model.Video;
import com.up72.sandan.modeltest.CommentImgHdArrBean;
import java.util.List;

/** Response of GET /api/v2/dynamic/follower. */
public class FollowerModel {
    private int errcode;
    private DataBean data;

    public int getErrcode() { return errcode; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private int id;
            private String uid;
            /**
             * Counts are stored as text, so changing one means parsing and re-formatting it: "12"
             * is parsed, one is added, then setLike_count("13") stores the result.
             */
            private String like_count;
            private String audio;
            /**
             * Primitive ints such as id and group_id read 0 when never set, unlike the String
             * fields, which read null.
             */
            private int group_id;
            private String img_hd;
            private String like_type;
            private String is_follow;
            private String audio_seconds;
            private String nickname;
            /**
             * gender and birthday are Strings here, whereas CommentCreateModel.DataBean stores
             * gender as an int and birthday as a long.
             */
            private String gender;
            private String content;
            private String addtime;
            private String avatar_thumbnail;
            private String dislike_count;
            private String comments_count;
            private String name;
            private String image_url;
            private String image_thumb;
            private String birthday;
            private String group_avatar_thumbnail;
            private String group_name;
            private String group_avatar;
            private String details;
            /**
             * Media for the post comes through video, audio with audio_seconds, and images through
             * img_hd, img_thumbnail and im_hd_arr; any of these may be null.
             */
            private Video video;
            /**
             * A single Comments preview object for this post, not a list.
             */
            private Comments comments;
            private String avatar_hd;
            /**
             * Spelled im_hd_arr here, as in NewWestModel and RecommendArtModel, while
             * MyCollectListModel uses img_hd_arr.
             */
            private List<CommentImgHdArrBean> im_hd_arr;
            private String img_thumbnail;
            private String group_avatar_hd;

            public int getId() { return id; }
            public String getUid() { return uid; }
            public String getLike_count() { return like_count; }
            public void setLike_count(String like_count) { this.like_count = like_count; }
            public String getAudio() { return audio; }
            public int getGroup_id() { return group_id; }
            public String getImg_hd() { return img_hd; }
            public String getLike_type() { return like_type; }
            public void setLike_type(String like_type) { this.like_type = like_type; }
            public String getIs_follow() { return is_follow; }
            public void setIs_follow(String is_follow) { this.is_follow = is_follow; }
            public String getAudio_seconds() { return audio_seconds; }
            public String getNickname() { return nickname; }
            public String getGender() { return gender; }
            public String getContent() { return content; }
            public String getAddtime() { return addtime; }
            public String getAvatar_thumbnail() { return avatar_thumbnail; }
            public String getDislike_count() { return dislike_count; }
            public void setDislike_count(String dislike_count) { this.dislike_count = dislike_count; }
            public String getComments_count() { return comments_count; }
            public void setComments_count(String comments_count) { this.comments_count = comments_count; }
            public String getName() { return name; }
            public String getImage_url() { return image_url; }
            public String getImage_thumb() { return image_thumb; }
            public String getBirthday() { return birthday; }
            public String getGroup_avatar_thumbnail() { return group_avatar_thumbnail; }
            public String getGroup_name() { return group_name; }
            public String getGroup_avatar() { return group_avatar; }
            public String getDetails() { return details; }
            public Video getVideo() { return video; }
            public Comments getComments() { return comments; }
            public String getAvatar_hd() { return avatar_hd; }
            public List<CommentImgHdArrBean> getIm_hd_arr() { return im_hd_arr; }
            public String getImg_thumbnail() { return img_thumbnail; }
            public String getGroup_avatar_hd() { return group_avatar_hd; }
        }
    }
}
