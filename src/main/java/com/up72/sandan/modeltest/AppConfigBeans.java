/*
 * Models a response envelope with an error code, a message, a long timestamp and a data payload of
 * the nested AppConfigBean type. The nested class shares its simple name with the top-level
 * AppConfigBean in this package, and inside this file the nested one wins, so getData and setData
 * use this flat settings shape rather than the tree with spam and crit sections. Every nested
 * setting except the message list starts with a default, so any value that is never set keeps that
 * default number or string.
 */
package com.up72.sandan.modeltest;

import java.util.List;

/**
 * data is null until setData runs, while errcode and timestamp start at 0 and errmsg starts at
 * null.
 */
public class AppConfigBeans {
    private int errcode;
    private String errmsg;
    private long timestamp;
    private AppConfigBean data;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns the nested class. Code in other files must write AppConfigBeans.AppConfigBean to get
     * this type rather than the top-level class of the same name.
     */
    public AppConfigBean getData() {
        return data;
    }

    public void setData(AppConfigBean data) {
        this.data = data;
    }

    /**
     * Flat settings object. The list in the comment below repeats the initial values given on the
     * fields, so a change to a default must be made in both places to keep them in step.
     */
    public static class AppConfigBean {

        /**
         * crit_daily_collect_count : 3
         * crit_interval : 10
         * dynamic_video_max_duration : 300
         * dynamic_video_max_size : 30
         * gangjing_lifecycle : 7
         * group_video_max_duration : 300
         * group_video_max_size : 30
         * image_large_suffix : ?x-oss-process=style/large
         * image_thumbnail_suffix : ?x-oss-process=style/thumbnail
         * msg_recall_time : 180
         * crit_reset_time : 0
         * switch_team_time_limit : 2
         * tag_max_length : 40
         * user_custom_tag_max_count : 20
         * user_interest_tag_max_count : 20
         * gangjing_random_msgs
         */

        private int crit_daily_collect_count = 3;
        /**
         * The defaults crit_interval 10 and crit_daily_collect_count 3 match CritBean.interval and
         * CritBean.nums in the top-level AppConfigBean, but the two classes store these values
         * separately.
         */
        private int crit_interval = 10;
        private int dynamic_video_max_duration = 300;
        private int dynamic_video_max_size = 30;
        private int gangjing_lifecycle = 7;//钢镜显示时间
        private int group_video_max_duration = 300;
        private int group_video_max_size = 30;
        /**
         * Both suffixes begin with '?', so they have the form of a query string. They are stored
         * as whole strings, and nothing here joins them to an image path.
         */
        private String image_large_suffix = "?x-oss-process=style/large";
        private String image_thumbnail_suffix = "?x-oss-process=style/thumbnail";
        /**
         * Same default of 180 as msg_recall_time in the top-level AppConfigBean. Changing one does
         * not change the other.
         */
        private int msg_recall_time = 180;//消息撤回时间
        /**
         * crit_reset_time is the only numeric setting here whose default is 0.
         */
        private int crit_reset_time = 0;
        private int switch_team_time_limit = 2;//切换队伍的限制时间
        private int tag_max_length = 40;
        private int user_custom_tag_max_count = 20;
        private int user_interest_tag_max_count = 20;
        /**
         * This list has no default, unlike every other setting, so getGangjing_random_msgs returns
         * null until it is set. Code that loops over it must check for null first.
         */
        private List<String> gangjing_random_msgs;//钢枪字体

        public int getCrit_daily_collect_count() {
            return crit_daily_collect_count;
        }

        public void setCrit_daily_collect_count(int crit_daily_collect_count) {
            this.crit_daily_collect_count = crit_daily_collect_count;
        }

        public int getCrit_interval() {
            return crit_interval;
        }

        public void setCrit_interval(int crit_interval) {
            this.crit_interval = crit_interval;
        }

        public int getDynamic_video_max_duration() {
            return dynamic_video_max_duration;
        }

        public void setDynamic_video_max_duration(int dynamic_video_max_duration) {
            this.dynamic_video_max_duration = dynamic_video_max_duration;
        }

        public int getDynamic_video_max_size() {
            return dynamic_video_max_size;
        }

        public void setDynamic_video_max_size(int dynamic_video_max_size) {
            this.dynamic_video_max_size = dynamic_video_max_size;
        }

        public int getGangjing_lifecycle() {
            return gangjing_lifecycle;
        }

        public void setGangjing_lifecycle(int gangjing_lifecycle) {
            this.gangjing_lifecycle = gangjing_lifecycle;
        }

        public int getGroup_video_max_duration() {
            return group_video_max_duration;
        }

        public void setGroup_video_max_duration(int group_video_max_duration) {
            this.group_video_max_duration = group_video_max_duration;
        }

        public int getGroup_video_max_size() {
            return group_video_max_size;
        }

        public void setGroup_video_max_size(int group_video_max_size) {
            this.group_video_max_size = group_video_max_size;
        }

        public String getImage_large_suffix() {
            return image_large_suffix;
        }

        public void setImage_large_suffix(String image_large_suffix) {
            this.image_large_suffix = image_large_suffix;
        }

        public String getImage_thumbnail_suffix() {
            return image_thumbnail_suffix;
        }

        public void setImage_thumbnail_suffix(String image_thumbnail_suffix) {
            this.image_thumbnail_suffix = image_thumbnail_suffix;
        }

        public int getMsg_recall_time() {
            return msg_recall_time;
        }

        public void setMsg_recall_time(int msg_recall_time) {
            this.msg_recall_time = msg_recall_time;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through the result change
         * this object.
         */
        public List<String> getGangjing_random_msgs() {
            return gangjing_random_msgs;
        }

        public void setGangjing_random_msgs(List<String> gangjing_random_msgs) {
            this.gangjing_random_msgs = gangjing_random_msgs;
        }

        public int getCrit_reset_time() {
            return crit_reset_time;
        }

        public void setCrit_reset_time(int crit_reset_time) {
            this.crit_reset_time = crit_reset_time;
        }

        public int getSwitch_team_time_limit() {
            return switch_team_time_limit;
        }

        public void setSwitch_team_time_limit(int switch_team_time_limit) {
            this.switch_team_time_limit = switch_team_time_limit;
        }

        public int getTag_max_length() {
            return tag_max_length;
        }

        public void setTag_max_length(int tag_max_length) {
            this.tag_max_length = tag_max_length;
        }

        public int getUser_custom_tag_max_count() {
            return user_custom_tag_max_count;
        }

        public void setUser_custom_tag_max_count(int user_custom_tag_max_count) {
            this.user_custom_tag_max_count = user_custom_tag_max_count;
        }

        public int getUser_interest_tag_max_count() {
            return user_interest_tag_max_count;
        }

        public void setUser_interest_tag_max_count(int user_interest_tag_max_count) {
            this.user_interest_tag_max_count = user_interest_tag_max_count;
        }
    }

}
