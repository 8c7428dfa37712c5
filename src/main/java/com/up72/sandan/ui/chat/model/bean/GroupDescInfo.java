/*
 * Holds one group description record as plain fields with getters and setters: group identity and
 * name, group avatars in two sizes, details, mode and type codes, the adding user and time, plus a
 * nickname, gender and a second avatar pair. Field names keep their snake_case spelling, and every
 * accessor is named after them, such as getGroup_name.
 */
package com.up72.sandan.ui.chat.model.bean;

import java.io.Serializable;

public class GroupDescInfo implements Serializable {
    /**
     * Two String type codes, "1" and "2"; being static, they are not part of an instance's
     * serialized state.
     */
    public final static String GROUP_TYPE_KUA_KUA = "1";
    public final static String GROUP_TYPE_GANG_JING = "2";

    /**
     * Because the class is Serializable, default Java serialization writes every one of these
     * instance fields, so adding, removing or retyping one changes the serialized form.
     */
    private int id;
    private int group_uid;
    private String group_name;
    private String group_avatar_hd;
    private String group_avatar_thumbnail;
    private String details;
    private String mode_type;
    /**
     * group_type is an int while mode_type above is a String; each setter stores its value without
     * any check.
     */
    private int group_type;
    private String add_uid;
    /**
     * addtime is a long, and the class applies no unit or conversion to it.
     */
    private long addtime;
    private String group_nickname;
    private String nickname;
    private int gender;
    /**
     * avatar_hd and avatar_thumbnail are separate from the group_avatar pair above and are set
     * independently of it.
     */
    private String avatar_hd;
    private String avatar_thumbnail;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGroup_uid() {
        return group_uid;
    }

    public void setGroup_uid(int group_uid) {
        this.group_uid = group_uid;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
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

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getMode_type() {
        return mode_type;
    }

    public void setMode_type(String mode_type) {
        this.mode_type = mode_type;
    }

    public int getGroup_type() {
        return group_type;
    }

    public void setGroup_type(int group_type) {
        this.group_type = group_type;
    }

    public String getAdd_uid() {
        return add_uid;
    }

    public void setAdd_uid(String add_uid) {
        this.add_uid = add_uid;
    }

    public long getAddtime() {
        return addtime;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }

    public String getGroup_nickname() {
        return group_nickname;
    }

    public void setGroup_nickname(String group_nickname) {
        this.group_nickname = group_nickname;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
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
}
