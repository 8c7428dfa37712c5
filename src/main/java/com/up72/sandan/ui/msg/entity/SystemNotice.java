/*
 * Holds one notice record: who sent it and to whom, its content and type, its related group and
 * dyn ids, several int flags, and the login user it belongs to. It has no logic. Values go in
 * through the full constructor or the setters and come out through the getters unchanged.
 */
package com.up72.sandan.ui.msg.entity;

public class SystemNotice {
    /**
     * uniqueid and add_time are long while group_id is int, so a group id above the int range
     * cannot be stored.
     */
    private long uniqueid;
    private long add_time;
    private String group_avatar;
    private int group_id;
    private String detail;
    /**
     * dyn_id, dyn_uid and the user ids are strings, so comparing them needs equals rather than ==.
     */
    private String dyn_id;
    private String dyn_uid;
    /**
     * is_del, is_follow and is_read are int, not boolean, so callers compare them to numbers;
     * nothing here limits them to any range.
     */
    private int is_del;
    private int is_follow;
    private int is_read;
    private String message_content;
    private String message_type;
    private String receiver_user_id;
    private String send_user_avatar;
    private String send_user_id;
    private String send_user_name;
    private int type;
    /**
     * Set only by the constructor's second argument or by setLoginUser.
     */
    private String loginUser;

    /**
     * The parameter order differs from the field order: loginUser comes second, right after
     * uniqueid. Putting a string where add_time sits would not compile, because add_time is long.
     * Swapping two neighbouring strings, such as dyn_id and dyn_uid, would compile without any
     * warning.
     */
    public SystemNotice(long uniqueid,String loginUser, long add_time, String group_avatar, int group_id, String detail, String dyn_id, String dyn_uid, int is_del, int is_follow, int is_read, String message_content, String message_type, String receiver_user_id, String send_user_avatar, String send_user_id, String send_user_name, int type) {
        this.uniqueid = uniqueid;
        this.loginUser = loginUser;
        this.add_time = add_time;
        this.group_avatar = group_avatar;
        this.group_id = group_id;
        this.detail = detail;
        this.dyn_id = dyn_id;
        this.dyn_uid = dyn_uid;
        this.is_del = is_del;
        this.is_follow = is_follow;
        this.is_read = is_read;
        this.message_content = message_content;
        this.message_type = message_type;
        this.receiver_user_id = receiver_user_id;
        this.send_user_avatar = send_user_avatar;
        this.send_user_id = send_user_id;
        this.send_user_name = send_user_name;
        this.type = type;
    }

    /**
     * Leaves every number at 0 and every string at null until the setters fill them.
     */
    public SystemNotice() {
    }

    public long getUniqueid() {
        return uniqueid;
    }

    /**
     * Setters store the value as given, null included, with no check.
     */
    public void setUniqueid(long uniqueid) {
        this.uniqueid = uniqueid;
    }

    public long getAdd_time() {
        return add_time;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    public String getGroup_avatar() {
        return group_avatar;
    }

    public void setGroup_avatar(String group_avatar) {
        this.group_avatar = group_avatar;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDyn_id() {
        return dyn_id;
    }

    public void setDyn_id(String dyn_id) {
        this.dyn_id = dyn_id;
    }

    public String getDyn_uid() {
        return dyn_uid;
    }

    public void setDyn_uid(String dyn_uid) {
        this.dyn_uid = dyn_uid;
    }

    public int getIs_del() {
        return is_del;
    }

    public void setIs_del(int is_del) {
        this.is_del = is_del;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public String getMessage_content() {
        return message_content;
    }

    public void setMessage_content(String message_content) {
        this.message_content = message_content;
    }

    public String getMessage_type() {
        return message_type;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public String getReceiver_user_id() {
        return receiver_user_id;
    }

    public void setReceiver_user_id(String receiver_user_id) {
        this.receiver_user_id = receiver_user_id;
    }

    public String getSend_user_avatar() {
        return send_user_avatar;
    }

    public void setSend_user_avatar(String send_user_avatar) {
        this.send_user_avatar = send_user_avatar;
    }

    public String getSend_user_id() {
        return send_user_id;
    }

    public void setSend_user_id(String send_user_id) {
        this.send_user_id = send_user_id;
    }

    public String getSend_user_name() {
        return send_user_name;
    }

    public void setSend_user_name(String send_user_name) {
        this.send_user_name = send_user_name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void setLoginUser(String loginUser) {
        this.loginUser = loginUser;
    }
}
