/*
 * Holds a response envelope whose data is a Spam object of rate and repetition limits plus two
 * pattern strings. Spam starts with non-zero defaults from its field initializers, and each setter
 * replaces exactly one of them. Nothing here applies the limits or compiles the patterns.
 */
package com.up72.sandan.modeltest;

public class SpamBean {

    private int errcode;
    private String errmsg;
    private long timestamp;
    /**
     * Null until setData is called, so the Spam defaults can only be reached after a Spam instance
     * has been created and attached.
     */
    private Spam data;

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

    public Spam getData() {
        return data;
    }

    public void setData(Spam data) {
        this.data = data;
    }

    /**
     * The defaults come from field initializers, so every Spam built by its constructor has them;
     * a setter, or any tool that writes the fields directly, overwrites them one at a time.
     */
    public static class Spam {

        /**
         * All limits are plain ints with no range checks, so the setters accept 0 or negative
         * values unchanged.
         */
        private int shut_up_trigger_threshold = 3;//3次触发禁言
        private int shut_up_duration = 600000;//禁言时间
        private int user_speak_min_interval = 300;//不低于
        private int user_speak_same_interval = 180000;//同样信息不在此时间内
        private int team_speak_same_interval = 180000;//队长在此时间内不能同方发言
        private int user_speak_same_num = 3;//同一用户个数
        private int team_speak_same_num = 6;//同一队伍个数
        /**
         * Read as a Java regular expression, this matches strings made only of one or more digits:
         * "12345" matches, while "12a5" and "" do not.
         */
        private String group_msg_blacklist = "^(\\d+)$";
        /**
         * Read as a regex, this is an alternation of 666 and 888. Both consist only of digits, so
         * a string such as "666" matches this pattern and the blacklist pattern above at the same
         * time.
         */
        private String group_msg_whitelist = "666|888";

        public String getGroup_msg_blacklist() {
            return group_msg_blacklist;
        }

        public void setGroup_msg_blacklist(String group_msg_blacklist) {
            this.group_msg_blacklist = group_msg_blacklist;
        }

        public String getGroup_msg_whitelist() {
            return group_msg_whitelist;
        }

        public void setGroup_msg_whitelist(String group_msg_whitelist) {
            this.group_msg_whitelist = group_msg_whitelist;
        }

        public int getShut_up_trigger_threshold() {
            return shut_up_trigger_threshold;
        }

        public void setShut_up_trigger_threshold(int shut_up_trigger_threshold) {
            this.shut_up_trigger_threshold = shut_up_trigger_threshold;
        }

        public int getShut_up_duration() {
            return shut_up_duration;
        }

        public void setShut_up_duration(int shut_up_duration) {
            this.shut_up_duration = shut_up_duration;
        }

        public int getUser_speak_min_interval() {
            return user_speak_min_interval;
        }

        public void setUser_speak_min_interval(int user_speak_min_interval) {
            this.user_speak_min_interval = user_speak_min_interval;
        }

        public int getUser_speak_same_interval() {
            return user_speak_same_interval;
        }

        public void setUser_speak_same_interval(int user_speak_same_interval) {
            this.user_speak_same_interval = user_speak_same_interval;
        }

        public int getTeam_speak_same_interval() {
            return team_speak_same_interval;
        }

        public void setTeam_speak_same_interval(int team_speak_same_interval) {
            this.team_speak_same_interval = team_speak_same_interval;
        }

        public int getUser_speak_same_num() {
            return user_speak_same_num;
        }

        public void setUser_speak_same_num(int user_speak_same_num) {
            this.user_speak_same_num = user_speak_same_num;
        }

        public int getTeam_speak_same_num() {
            return team_speak_same_num;
        }

        public void setTeam_speak_same_num(int team_speak_same_num) {
            this.team_speak_same_num = team_speak_same_num;
        }

    }
}
