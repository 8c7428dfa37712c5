/*
 * Holds one user's profile, social counts and account links as plain fields, each with a getter
 * and a setter, for storage in the local database and use by the screens. The no-argument
 * constructor leaves numbers at zero, the flag false, and every string and the list null. The full
 * constructor sets every field at once in declaration order. Nothing is checked, copied or derived
 * when a value is set.
 */
package com.up72.sandan.cache.user;

import java.util.List;

/** greenDAO entity of table USER_INFO_BEAN (UserInfoBeanDao): a user as cached on the device, keyed by uid. */
public class UserInfoBean {
    /**
     * uid, id and user_id are three separate fields. None is filled from another here, so each
     * caller must set the one it relies on.
     */
    private String uid;
    /**
     * This is a primitive long, so an id that was never set reads as 0, never null.
     */
    private long id;
    private int gender;
    private int register_from;
    private int dyn_count;
    private int join_group_count;
    /**
     * is_follow and is_like are ints, not booleans, and the class does not limit them to 0 and 1.
     */
    private int is_follow;
    private int is_like;
    private int like_count;
    private int follow_count;
    private int following_count;
    private int team_id;
    private int role;
    /**
     * addtime and register_time are longs with no unit attached here, so compare each only with
     * values from the same source.
     */
    private long addtime;
    private long register_time;
    private boolean isLoginUser;
    private String exp;
    private String phone;
    private String sign;
    /**
     * allow_search and allow_chat are kept as text; nothing maps them to true or false.
     */
    private String allow_search;
    private String allow_chat;
    private String avatar_hd;
    /**
     * avatar_hd and avatar_thumbnail are stored separately, and neither falls back to the other
     * when null.
     */
    private String avatar_thumbnail;
    private String type;
    private String nickname;
    private String birthday;
    private String school;
    private String wx_openid;
    private String qq_openid;
    private String user_id;
    private String team_name;
    private String remark_name;
    private String mobile;
    private String wealth;
    /**
     * JoinGroupIdsCastsConvert stores this list as one JSON text column. join_group_count is a
     * separate field and is not updated when the list changes.
     */
    private List<String> join_group_ids;

    public UserInfoBean() {
    }

    /**
     * There are 35 parameters, in exact field declaration order. Adding or moving a field means
     * changing this signature and every call to it, because neighbouring parameters of the same
     * type, such as the many ints and Strings, would silently swap if misordered.
     */
    public UserInfoBean(String uid, long id, int gender, int register_from, int dyn_count, int join_group_count, int is_follow, int is_like, int like_count, int follow_count, int following_count, int team_id, int role, long addtime, long register_time, boolean isLoginUser, String exp, String phone, String sign, String allow_search, String allow_chat, String avatar_hd, String avatar_thumbnail, String type, String nickname, String birthday, String school, String wx_openid, String qq_openid, String user_id, String team_name, String remark_name, String mobile, String wealth, List<String> join_group_ids) {
        this.uid = uid;
        this.id = id;
        this.gender = gender;
        this.register_from = register_from;
        this.dyn_count = dyn_count;
        this.join_group_count = join_group_count;
        this.is_follow = is_follow;
        this.is_like = is_like;
        this.like_count = like_count;
        this.follow_count = follow_count;
        this.following_count = following_count;
        this.team_id = team_id;
        this.role = role;
        this.addtime = addtime;
        this.register_time = register_time;
        this.isLoginUser = isLoginUser;
        this.exp = exp;
        this.phone = phone;
        this.sign = sign;
        this.allow_search = allow_search;
        this.allow_chat = allow_chat;
        this.avatar_hd = avatar_hd;
        this.avatar_thumbnail = avatar_thumbnail;
        this.type = type;
        this.nickname = nickname;
        this.birthday = birthday;
        this.school = school;
        this.wx_openid = wx_openid;
        this.qq_openid = qq_openid;
        this.user_id = user_id;
        this.team_name = team_name;
        this.remark_name = remark_name;
        this.mobile = mobile;
        this.wealth = wealth;
        this.join_group_ids = join_group_ids;
    }

    /**
     * The accessors below are plain field access. None trims, validates or defaults a value, so a
     * null loaded from storage stays null.
     */
    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public int getGender() { return gender; }
    public void setGender(int gender) { this.gender = gender; }
    public int getRegister_from() { return register_from; }
    public void setRegister_from(int register_from) { this.register_from = register_from; }
    public int getDyn_count() { return dyn_count; }
    public void setDyn_count(int dyn_count) { this.dyn_count = dyn_count; }
    public int getJoin_group_count() { return join_group_count; }
    public void setJoin_group_count(int join_group_count) { this.join_group_count = join_group_count; }
    public int getIs_follow() { return is_follow; }
    public void setIs_follow(int is_follow) { this.is_follow = is_follow; }
    public int getIs_like() { return is_like; }
    public void setIs_like(int is_like) { this.is_like = is_like; }
    public int getLike_count() { return like_count; }
    public void setLike_count(int like_count) { this.like_count = like_count; }
    public int getFollow_count() { return follow_count; }
    public void setFollow_count(int follow_count) { this.follow_count = follow_count; }
    public int getFollowing_count() { return following_count; }
    public void setFollowing_count(int following_count) { this.following_count = following_count; }
    public int getTeam_id() { return team_id; }
    public void setTeam_id(int team_id) { this.team_id = team_id; }
    public int getRole() { return role; }
    public void setRole(int role) { this.role = role; }
    public long getAddtime() { return addtime; }
    public void setAddtime(long addtime) { this.addtime = addtime; }
    public long getRegister_time() { return register_time; }
    public void setRegister_time(long register_time) { this.register_time = register_time; }
    /**
     * It is named getIsLoginUser, not isIsLoginUser, so both accessors are the field name
     * isLoginUser with a get or set prefix.
     */
    public boolean getIsLoginUser() { return isLoginUser; }
    public void setIsLoginUser(boolean isLoginUser) { this.isLoginUser = isLoginUser; }
    public String getExp() { return exp; }
    public void setExp(String exp) { this.exp = exp; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getSign() { return sign; }
    public void setSign(String sign) { this.sign = sign; }
    public String getAllow_search() { return allow_search; }
    public void setAllow_search(String allow_search) { this.allow_search = allow_search; }
    public String getAllow_chat() { return allow_chat; }
    public void setAllow_chat(String allow_chat) { this.allow_chat = allow_chat; }
    public String getAvatar_hd() { return avatar_hd; }
    public void setAvatar_hd(String avatar_hd) { this.avatar_hd = avatar_hd; }
    public String getAvatar_thumbnail() { return avatar_thumbnail; }
    public void setAvatar_thumbnail(String avatar_thumbnail) { this.avatar_thumbnail = avatar_thumbnail; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getBirthday() { return birthday; }
    public void setBirthday(String birthday) { this.birthday = birthday; }
    public String getSchool() { return school; }
    public void setSchool(String school) { this.school = school; }
    public String getWx_openid() { return wx_openid; }
    public void setWx_openid(String wx_openid) { this.wx_openid = wx_openid; }
    public String getQq_openid() { return qq_openid; }
    public void setQq_openid(String qq_openid) { this.qq_openid = qq_openid; }
    public String getUser_id() { return user_id; }
    public void setUser_id(String user_id) { this.user_id = user_id; }
    public String getTeam_name() { return team_name; }
    public void setTeam_name(String team_name) { this.team_name = team_name; }
    public String getRemark_name() { return remark_name; }
    public void setRemark_name(String remark_name) { this.remark_name = remark_name; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getWealth() { return wealth; }
    public void setWealth(String wealth) { this.wealth = wealth; }
    public List<String> getJoin_group_ids() { return join_group_ids; }
    /**
     * The caller's list itself is stored, so later changes to that list show through
     * getJoin_group_ids() without another set call.
     */
    public void setJoin_group_ids(List<String> join_group_ids) { this.join_group_ids = join_group_ids; }
}
