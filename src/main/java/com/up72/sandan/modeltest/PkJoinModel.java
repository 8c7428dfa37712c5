/*
 * Holds a response envelope in which errcode, errmsg and timestamp sit beside one DataBean
 * payload. DataBean nests a group description, a sharer profile, lists of messages and teams, and
 * several int flags. No method computes anything: each accessor reads or writes exactly one field,
 * so a caller fills the tree through setters and reads it back through getters. Unset numbers stay
 * 0 and unset objects, strings and lists stay null, so readers must null-check data, group_info,
 * share_uid and both lists before walking into them.
 */
package com.up72.sandan.modeltest;

import java.util.List;

public class PkJoinModel {

    /**
     * errcode is a plain int, so a value that was never set and an explicit 0 look the same to any
     * caller.
     */
    private int errcode;
    private String errmsg;
    private long timestamp;
    /**
     * Null until setData is called; getData returns that same reference, so changes made through
     * it show up in this envelope.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean can be created without any PkJoinModel instance and can be
     * attached to, or moved between, envelopes.
     */
    public static class DataBean {

        /**
         * Inside DataBean the name GroupInfoBean resolves to the nested class declared below,
         * which takes precedence over any package-level type of the same name.
         */
        private GroupInfoBean group_info;
        /**
         * Stored on its own; nothing here keeps member_count in step with the size of either list,
         * so it holds whatever the setter last received.
         */
        private int member_count;
        private String source_param;
        private ShareUidBean share_uid;
        /**
         * is_full, is_prohibit and is_del are ints, not booleans, so callers compare them
         * numerically; an unset flag reads as 0.
         */
        private int is_full;
        private int is_prohibit;
        /**
         * msg_data and team_info stay null until set, and the getters return the stored list
         * itself, so adding to it changes this DataBean.
         */
        private List<MsgDataBean> msg_data;
        private List<TeamInfoBean> team_info;
        private int is_del;
        /**
         * share_team_id is a String while TeamInfoBean.team_id is an int, so matching the two
         * needs an explicit conversion.
         */
        private String share_team_id;

        public GroupInfoBean getGroup_info() {
            return group_info;
        }

        public void setGroup_info(GroupInfoBean group_info) {
            this.group_info = group_info;
        }

        /**
         * This is the DataBean-level is_del, a separate field from GroupInfoBean.is_del; setting
         * one does not change the other.
         */
        public int getIs_del() {
            return is_del;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }


        public int getIs_full() {
            return is_full;
        }

        public void setIs_full(int is_full) {
            this.is_full = is_full;
        }

        public int getIs_prohibit() {
            return is_prohibit;
        }

        public void setIs_prohibit(int is_prohibit) {
            this.is_prohibit = is_prohibit;
        }

        public int getMember_count() {
            return member_count;
        }

        public void setMember_count(int member_count) {
            this.member_count = member_count;
        }

        public String getShare_team_id() {
            return share_team_id;
        }

        public void setShare_team_id(String share_team_id) {
            this.share_team_id = share_team_id;
        }

        public String getSource_param() {
            return source_param;
        }

        public void setSource_param(String source_param) {
            this.source_param = source_param;
        }

        public ShareUidBean getShare_uid() {
            return share_uid;
        }

        public void setShare_uid(ShareUidBean share_uid) {
            this.share_uid = share_uid;
        }

        public List<MsgDataBean> getMsg_data() {
            return msg_data;
        }

        public void setMsg_data(List<MsgDataBean> msg_data) {
            this.msg_data = msg_data;
        }

        public List<TeamInfoBean> getTeam_info() {
            return team_info;
        }

        public void setTeam_info(List<TeamInfoBean> team_info) {
            this.team_info = team_info;
        }

        public static class ShareUidBean {

            private String uid;
            private String nickname;
            private String avatar_hd;
            private String avatar_thumbnail;
            /**
             * gender and birthday read 0 when never set, which callers cannot tell apart from a
             * real 0.
             */
            private int gender;
            /**
             * birthday is a long, so it can hold values beyond int range that a narrowing cast
             * would cut off.
             */
            private long birthday;

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar_hd() {
                return avatar_hd;
            }

            public void setAvatar_hd(String avatar_hd) {
                this.avatar_hd = avatar_hd;
            }

            public String getAvatar_thumbnail() {
                return avatar_thumbnail;
            }

            public void setAvatar_thumbnail(String avatar_thumbnail) {
                this.avatar_thumbnail = avatar_thumbnail;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public long getBirthday() {
                return birthday;
            }

            public void setBirthday(long birthday) {
                this.birthday = birthday;
            }
        }

        public static class GroupInfoBean {

            private int id;
            private String group_avatar_hd;
            private String group_avatar_thumbnail;
            private String group_name;
            /**
             * add_uid is a String while group_uid below is an int, so the two cannot be compared
             * without converting one of them.
             */
            private String add_uid;
            private String details;
            /**
             * addtime here is an int, whereas TeamInfoBean.addtime is a long; copying that long
             * into this field needs a cast and wraps any value above 2147483647.
             */
            private int addtime;
            private int group_type;
            private String type_name;
            private int group_uid;
            /**
             * mode_type is a String, unlike the int group_type above, although each comes paired
             * with a name field.
             */
            private String mode_type;
            private String mode_name;
            /**
             * is_del, is_disable and is_top are int flags that read 0 when unset; nothing here
             * limits them to particular values.
             */
            private int is_del;
            private int is_disable;
            /**
             * commend_sort is only stored; no code in this class sorts by it.
             */
            private int commend_sort;
            private int is_top;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getGroup_avatar_hd() {
                return group_avatar_hd;
            }

            public void setGroup_avatar_hd(String group_avatar_hd) {
                this.group_avatar_hd = group_avatar_hd;
            }

            public String getGroup_avatar_thumbnail() {
                return group_avatar_thumbnail;
            }

            public void setGroup_avatar_thumbnail(String group_avatar_thumbnail) {
                this.group_avatar_thumbnail = group_avatar_thumbnail;
            }

            public String getGroup_name() {
                return group_name;
            }

            public void setGroup_name(String group_name) {
                this.group_name = group_name;
            }

            public String getAdd_uid() {
                return add_uid;
            }

            public void setAdd_uid(String add_uid) {
                this.add_uid = add_uid;
            }

            public String getDetails() {
                return details;
            }

            public void setDetails(String details) {
                this.details = details;
            }

            public int getAddtime() {
                return addtime;
            }

            public void setAddtime(int addtime) {
                this.addtime = addtime;
            }

            public int getGroup_type() {
                return group_type;
            }

            public void setGroup_type(int group_type) {
                this.group_type = group_type;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public int getGroup_uid() {
                return group_uid;
            }

            public void setGroup_uid(int group_uid) {
                this.group_uid = group_uid;
            }

            public String getMode_type() {
                return mode_type;
            }

            public void setMode_type(String mode_type) {
                this.mode_type = mode_type;
            }

            public String getMode_name() {
                return mode_name;
            }

            public void setMode_name(String mode_name) {
                this.mode_name = mode_name;
            }

            public int getIs_del() {
                return is_del;
            }

            public void setIs_del(int is_del) {
                this.is_del = is_del;
            }

            public int getIs_disable() {
                return is_disable;
            }

            public void setIs_disable(int is_disable) {
                this.is_disable = is_disable;
            }

            public int getCommend_sort() {
                return commend_sort;
            }

            public void setCommend_sort(int commend_sort) {
                this.commend_sort = commend_sort;
            }

            public int getIs_top() {
                return is_top;
            }

            public void setIs_top(int is_top) {
                this.is_top = is_top;
            }
        }


    }

}
