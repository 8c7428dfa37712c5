/*
 * Models the current user's profile response: errcode and a data object. The data holds counts of
 * followers, followings, groups and dynamics, plus identity fields, avatar URLs, bind flags,
 * privacy strings and registration details. Every DataBean field has both a getter and a setter,
 * and the outer class can swap its whole data object through setData. A copy can therefore be
 * edited field by field or replaced at once.
 */
package com.up72.sandan.modeltest;

/** Response of GET /api/v1/user/me. */
public class UserV2Model {
    private DataBean data;
    private int errcode;

    public DataBean getData() { return data; }
    /**
     * Replaces the whole DataBean; any code still holding the old object keeps its values.
     */
    public void setData(DataBean data) { this.data = data; }
    public int getErrcode() { return errcode; }

    public static class DataBean {
        private int follower_num;
        private int following_num;
        private int group_num;
        private String nickname;
        private int gender;
        private String school;
        private String sign;
        /**
         * Two ids live side by side: user_id is a String and uid is a long, and nothing here keeps
         * them equal.
         */
        private String user_id;
        private String birthday;
        private String avatar_thumbnail;
        private String avatar_hd;
        /**
         * is_qq_bind and is_wx_bind are ints, while allow_chat and allow_search are strings, so
         * compare each in its own type.
         */
        private int is_qq_bind;
        private int is_wx_bind;
        private long uid;
        /**
         * mobile and phone are separate fields with independent setters.
         */
        private String mobile;
        private String phone;
        private String allow_chat;
        private String allow_search;
        private int dynamic_num;
        /**
         * exp and wealth are strings, while register_time is a long.
         */
        private String exp;
        private long register_time;
        private String wealth;

        public int getFollower_num() { return follower_num; }
        public void setFollower_num(int follower_num) { this.follower_num = follower_num; }
        public int getFollowing_num() { return following_num; }
        public void setFollowing_num(int following_num) { this.following_num = following_num; }
        public int getGroup_num() { return group_num; }
        public void setGroup_num(int group_num) { this.group_num = group_num; }
        public String getNickname() { return nickname; }
        public void setNickname(String nickname) { this.nickname = nickname; }
        public int getGender() { return gender; }
        public void setGender(int gender) { this.gender = gender; }
        public String getSchool() { return school; }
        public void setSchool(String school) { this.school = school; }
        public String getSign() { return sign; }
        public void setSign(String sign) { this.sign = sign; }
        public String getUser_id() { return user_id; }
        public void setUser_id(String user_id) { this.user_id = user_id; }
        /**
         * Stores the int as text: setUser_id(1024) leaves user_id as "1024", so getUser_id always
         * returns a String.
         */
        public void setUser_id(int v) { this.user_id = String.valueOf(v); }
        public String getBirthday() { return birthday; }
        public void setBirthday(String birthday) { this.birthday = birthday; }
        /**
         * Same conversion for a long: setBirthday(123456L) stores "123456". Pass a String to keep
         * any other format unchanged.
         */
        public void setBirthday(long v) { this.birthday = String.valueOf(v); }
        public String getAvatar_thumbnail() { return avatar_thumbnail; }
        public void setAvatar_thumbnail(String avatar_thumbnail) { this.avatar_thumbnail = avatar_thumbnail; }
        public String getAvatar_hd() { return avatar_hd; }
        public void setAvatar_hd(String avatar_hd) { this.avatar_hd = avatar_hd; }
        public int getIs_qq_bind() { return is_qq_bind; }
        public void setIs_qq_bind(int is_qq_bind) { this.is_qq_bind = is_qq_bind; }
        public int getIs_wx_bind() { return is_wx_bind; }
        public void setIs_wx_bind(int is_wx_bind) { this.is_wx_bind = is_wx_bind; }
        public long getUid() { return uid; }
        /**
         * uid takes a long, so values above Integer.MAX_VALUE fit.
         */
        public void setUid(long uid) { this.uid = uid; }
        public String getMobile() { return mobile; }
        public void setMobile(String mobile) { this.mobile = mobile; }
        public String getPhone() { return phone; }
        public void setPhone(String phone) { this.phone = phone; }
        public String getAllow_chat() { return allow_chat; }
        public void setAllow_chat(String allow_chat) { this.allow_chat = allow_chat; }
        public String getAllow_search() { return allow_search; }
        public void setAllow_search(String allow_search) { this.allow_search = allow_search; }
        public int getDynamic_num() { return dynamic_num; }
        public void setDynamic_num(int dynamic_num) { this.dynamic_num = dynamic_num; }
        public String getExp() { return exp; }
        public void setExp(String exp) { this.exp = exp; }
        public long getRegister_time() { return register_time; }
        public void setRegister_time(long register_time) { this.register_time = register_time; }
        public String getWealth() { return wealth; }
        public void setWealth(String wealth) { this.wealth = wealth; }
    }
}
