/*
 * Models a post-detail response whose data holds three parts: the post itself in DynamicBean, a
 * paged comment list in CommentsBean, and a second comment list in CommentBean built from
 * CommentListBean items. Code showing a post reads getData().getDynamic() for the body and one of
 * the two comment containers for the thread, checking each level for null. CommentsBean.ListBean
 * gives each comment a setter for every field. Several of these setters are overloaded with an int
 * or long form that is turned into the stored String, so values given as numbers or as text end up
 * in one representation.
 */
package com.up72.sandan.modeltest.artmodels;

import com.up72.sandan.model.Video;
import com.up72.sandan.modeltest.CommentImgHdArrBean;
import com.up72.sandan.modeltest.CommentListBean;
import java.util.List;

/** Response of GET /api/v1/dynamic/show, GET /api/v2/dynamic/show. */
public class ShowListModel {
    private int errcode;
    private DataBean data;

    public int getErrcode() { return errcode; }
    public DataBean getData() { return data; }

    /**
     * comment and comments are separate containers with different element types and count fields
     * (commentTotalCount versus totalCount), so code must read the one it was written against.
     */
    public static class DataBean {
        private CommentBean comment;
        private DynamicBean dynamic;
        private CommentsBean comments;

        public CommentBean getComment() { return comment; }
        public DynamicBean getDynamic() { return dynamic; }
        public CommentsBean getComments() { return comments; }

        public static class CommentsBean {
            private List<ListBean> list;
            /**
             * totalCount is independent of list, so it can exceed list.size() when only one page
             * of comments is held.
             */
            private int totalCount;

            public List<ListBean> getList() { return list; }
            public int getTotalCount() { return totalCount; }

            public static class ListBean {
                /**
                 * id and birthday are longs and gender is an int, while is_like, like_count,
                 * reply_count and addtime are Strings fed by the overloads below.
                 */
                private long id;
                private String uid;
                private String is_like;
                private String nickname;
                private String addtime;
                private int gender;
                private String avatar_hd;
                private String comment_content;
                private String like_count;
                private String reply_count;
                private String reply_content;
                private String comment_uid;
                private long birthday;
                private String avatar_thumbnail;

                public long getId() { return id; }
                public void setId(long id) { this.id = id; }
                public String getUid() { return uid; }
                public void setUid(String uid) { this.uid = uid; }
                public String getIs_like() { return is_like; }
                public void setIs_like(String is_like) { this.is_like = is_like; }
                /**
                 * Stores the decimal text of the int: 1 becomes "1", so getIs_like returns text
                 * either way.
                 */
                public void setIs_like(int v) { this.is_like = String.valueOf(v); }
                public String getNickname() { return nickname; }
                public void setNickname(String nickname) { this.nickname = nickname; }
                public String getAddtime() { return addtime; }
                public void setAddtime(String addtime) { this.addtime = addtime; }
                /**
                 * Turns a long timestamp into text; for example, 1500L becomes "1500".
                 */
                public void setAddtime(long v) { this.addtime = String.valueOf(v); }
                public int getGender() { return gender; }
                public void setGender(int gender) { this.gender = gender; }
                public String getAvatar_hd() { return avatar_hd; }
                public void setAvatar_hd(String avatar_hd) { this.avatar_hd = avatar_hd; }
                public String getComment_content() { return comment_content; }
                public void setComment_content(String comment_content) { this.comment_content = comment_content; }
                public String getLike_count() { return like_count; }
                public void setLike_count(String like_count) { this.like_count = like_count; }
                /**
                 * Lets a caller update the count from an int: setLike_count(7) stores "7", which
                 * getLike_count returns as a String.
                 */
                public void setLike_count(int v) { this.like_count = String.valueOf(v); }
                public String getReply_count() { return reply_count; }
                public void setReply_count(String reply_count) { this.reply_count = reply_count; }
                /**
                 * Applies the same conversion to replies: 0 stores "0".
                 */
                public void setReply_count(int v) { this.reply_count = String.valueOf(v); }
                public String getReply_content() { return reply_content; }
                public void setReply_content(String reply_content) { this.reply_content = reply_content; }
                public String getComment_uid() { return comment_uid; }
                public void setComment_uid(String comment_uid) { this.comment_uid = comment_uid; }
                public long getBirthday() { return birthday; }
                public void setBirthday(long birthday) { this.birthday = birthday; }
                public void setAvatar_thumbnail(String avatar_thumbnail) { this.avatar_thumbnail = avatar_thumbnail; }
            }
        }

        /**
         * The post body; its counts are text, with setters for like_count and dislike_count, but
         * comments_count has only a getter.
         */
        public static class DynamicBean {
            private String uid;
            private String nickname;
            /**
             * To record a like, parse "10", add one and store "11" with setLike_count.
             */
            private String like_count;
            private String comments_count;
            private String gender;
            private String avatar_hd;
            private String content;
            private String addtime;
            private String is_follow;
            private String like_type;
            private String group_name;
            private String details;
            private String group_avatar_hd;
            /**
             * id and group_id are ints here, while CommentsBean.ListBean.id is a long.
             */
            private int id;
            private int group_id;
            /**
             * The image list is spelled im_hd_arr, with img_hd and img_thumbnail as single-image
             * strings, and may be null.
             */
            private List<CommentImgHdArrBean> im_hd_arr;
            private String img_thumbnail;
            private String img_hd;
            /**
             * audio_seconds is an int that defaults to 0, with audio kept as a separate String.
             */
            private int audio_seconds;
            private String audio;
            private String dislike_count;
            private Video video;
            private String avatar_thumbnail;

            public String getUid() { return uid; }
            public String getNickname() { return nickname; }
            public String getLike_count() { return like_count; }
            public void setLike_count(String like_count) { this.like_count = like_count; }
            public String getComments_count() { return comments_count; }
            public String getGender() { return gender; }
            public String getAvatar_hd() { return avatar_hd; }
            public String getContent() { return content; }
            public String getAddtime() { return addtime; }
            public String getIs_follow() { return is_follow; }
            public void setIs_follow(String is_follow) { this.is_follow = is_follow; }
            public String getLike_type() { return like_type; }
            public void setLike_type(String like_type) { this.like_type = like_type; }
            public String getGroup_name() { return group_name; }
            public String getDetails() { return details; }
            public String getGroup_avatar_hd() { return group_avatar_hd; }
            public int getId() { return id; }
            public int getGroup_id() { return group_id; }
            public List<CommentImgHdArrBean> getIm_hd_arr() { return im_hd_arr; }
            public String getImg_thumbnail() { return img_thumbnail; }
            public String getImg_hd() { return img_hd; }
            public int getAudio_seconds() { return audio_seconds; }
            public String getAudio() { return audio; }
            public String getDislike_count() { return dislike_count; }
            public void setDislike_count(String dislike_count) { this.dislike_count = dislike_count; }
            public Video getVideo() { return video; }
            public String getAvatar_thumbnail() { return avatar_thumbnail; }
        }

        /**
         * A second comment container: a list of CommentListBean with its own commentTotalCount;
         * these read null and 0 when not set.
         */
        public static class CommentBean {
            private List<CommentListBean> commentList;
            private int commentTotalCount;

            public List<CommentListBean> getCommentList() { return commentList; }
            public int getCommentTotalCount() { return commentTotalCount; }
        }
    }
}
