/*
 * Models the newest-posts feed as errcode plus data, which wraps a list of ListBean posts, each
 * with author, group, media, a Comments preview and counters. Each post can also carry a
 * dataArrBean through data_arr, a small object holding just a uid. Reading goes getData(),
 * getList(), then an element, with null checks at each level. The counts and the is_follow and
 * like_type flags have setters, so a held post can be changed in place.
 */
package com.up72.sandan.modeltest.artmodels;

import com.up72.sandan.model.Video;
import com.up72.sandan.modeltest.CommentImgHdArrBean;
import java.util.List;

/** Response of GET /api/v2/dynamic/newest. */
public class NewWestModel {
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
            private String audio;
            private int group_id;
            private String img_hd;
            /**
             * like_count is text, so incrementing "9" means parsing it, adding one and setting
             * "10".
             */
            private String like_count;
            private String nickname;
            /**
             * birthday is a long here but a String in FollowerModel and RecommendArtModel, so
             * shared code cannot treat them alike.
             */
            private long birthday;
            private String gender;
            private String group_avatar_thumbnail;
            private String content;
            /**
             * dislike_count and comments_count are text too; each has a setter for in-place
             * updates.
             */
            private String dislike_count;
            private String comments_count;
            private String addtime;
            private String is_follow;
            private String like_type;
            private String audio_seconds;
            private String avatar_thumbnail;
            private String attr_url1;
            private String group_name;
            private String details;
            private Video video;
            private String img_thumbnail;
            private Comments comments;
            /**
             * The image list is spelled im_hd_arr, as in FollowerModel, and may be null rather
             * than empty.
             */
            private List<CommentImgHdArrBean> im_hd_arr;
            /**
             * is_dissolution is an int flag that reads 0 when never set, so 0 cannot tell a
             * missing value from an explicit zero.
             */
            private int is_dissolution;
            private String avatar_hd;
            private String group_avatar_hd;
            /**
             * Its type is the lowercase-named nested class declared on NewWestModel itself, not
             * inside ListBean.
             */
            private dataArrBean data_arr;

            public int getId() { return id; }
            public String getUid() { return uid; }
            public String getAudio() { return audio; }
            public int getGroup_id() { return group_id; }
            public String getImg_hd() { return img_hd; }
            public String getLike_count() { return like_count; }
            public void setLike_count(String like_count) { this.like_count = like_count; }
            public String getNickname() { return nickname; }
            public long getBirthday() { return birthday; }
            public String getGender() { return gender; }
            public String getGroup_avatar_thumbnail() { return group_avatar_thumbnail; }
            public String getContent() { return content; }
            public String getDislike_count() { return dislike_count; }
            public void setDislike_count(String dislike_count) { this.dislike_count = dislike_count; }
            public String getComments_count() { return comments_count; }
            public void setComments_count(String comments_count) { this.comments_count = comments_count; }
            public String getAddtime() { return addtime; }
            public String getIs_follow() { return is_follow; }
            public void setIs_follow(String is_follow) { this.is_follow = is_follow; }
            public String getLike_type() { return like_type; }
            public void setLike_type(String like_type) { this.like_type = like_type; }
            public String getAudio_seconds() { return audio_seconds; }
            public String getAvatar_thumbnail() { return avatar_thumbnail; }
            public String getAttr_url1() { return attr_url1; }
            public String getGroup_name() { return group_name; }
            public String getDetails() { return details; }
            public Video getVideo() { return video; }
            public String getImg_thumbnail() { return img_thumbnail; }
            public Comments getComments() { return comments; }
            public List<CommentImgHdArrBean> getIm_hd_arr() { return im_hd_arr; }
            public int getIs_dissolution() { return is_dissolution; }
            public String getAvatar_hd() { return avatar_hd; }
            public String getGroup_avatar_hd() { return group_avatar_hd; }
            public dataArrBean getData_arr() { return data_arr; }
        }
    }

    /**
     * Holds only a uid; the class is static, so instances do not need an enclosing NewWestModel.
     */
    public static class dataArrBean {
        private String uid;

        public String getUid() { return uid; }
    }
}
