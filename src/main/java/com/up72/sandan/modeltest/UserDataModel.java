/*
 * Models a user profile response: errcode and a data object holding a UserInfoBean, follow and
 * like flags as ints, dyn_count, like_count and a group section. The group section holds a total
 * count and a list of groups. Each group has its id, avatars, name, an int group_uid and a list of
 * teams given by id and name.
 */
package com.up72.sandan.modeltest;

import com.up72.sandan.cache.user.UserInfoBean;
import java.util.List;

public class UserDataModel {
    private DataBean data;
    private int errcode;

    public DataBean getData() { return data; }
    public int getErrcode() { return errcode; }

    public static class DataBean {
        private UserInfoBean user_info;
        private int is_follow;
        private int dyn_count;
        /**
         * Inside DataBean, the name GroupInfoBean resolves to the nested class below, which
         * shadows the top-level GroupInfoBean in this package; use the fully qualified name to
         * reach that one here.
         */
        private GroupInfoBean group_info;
        private int is_like;
        private int like_count;

        public UserInfoBean getUser_info() { return user_info; }
        public int getIs_follow() { return is_follow; }
        /**
         * is_follow and dyn_count have setters, so they can be changed locally; is_like and
         * like_count are read-only.
         */
        public void setIs_follow(int is_follow) { this.is_follow = is_follow; }
        public int getDyn_count() { return dyn_count; }
        public void setDyn_count(int dyn_count) { this.dyn_count = dyn_count; }
        public GroupInfoBean getGroup_info() { return group_info; }
        public int getIs_like() { return is_like; }
        public int getLike_count() { return like_count; }

        public static class GroupInfoBean {
            /**
             * totalCount is stored apart from list, so it need not equal list.size(), and setting
             * one does not update the other.
             */
            private int totalCount;
            private List<DataBean.GroupInfoBean.ListBean> list;

            public int getTotalCount() { return totalCount; }
            public void setTotalCount(int totalCount) { this.totalCount = totalCount; }
            public List<DataBean.GroupInfoBean.ListBean> getList() { return list; }
            public void setList(List<DataBean.GroupInfoBean.ListBean> list) { this.list = list; }

            public static class ListBean {
                private int group_id;
                private String group_avatar_hd;
                private String group_avatar_thumbnail;
                private String group_name;
                /**
                 * group_uid is an int here but a String in the top-level GroupInfoBean.
                 */
                private int group_uid;
                private List<TeamBean> team;

                public int getGroup_id() { return group_id; }
                public void setGroup_id(int group_id) { this.group_id = group_id; }
                public String getGroup_avatar_hd() { return group_avatar_hd; }
                public void setGroup_avatar_hd(String group_avatar_hd) { this.group_avatar_hd = group_avatar_hd; }
                public String getGroup_avatar_thumbnail() { return group_avatar_thumbnail; }
                public void setGroup_avatar_thumbnail(String group_avatar_thumbnail) { this.group_avatar_thumbnail = group_avatar_thumbnail; }
                public String getGroup_name() { return group_name; }
                public void setGroup_name(String group_name) { this.group_name = group_name; }
                public int getGroup_uid() { return group_uid; }
                public void setGroup_uid(int group_uid) { this.group_uid = group_uid; }
                public List<TeamBean> getTeam() { return team; }

                public static class TeamBean {
                    /**
                     * team_id is a String even though group_id is an int.
                     */
                    private String team_id;
                    private String team_name;

                    public String getTeam_id() { return team_id; }
                    public String getTeam_name() { return team_name; }
                }
            }
        }
    }
}
