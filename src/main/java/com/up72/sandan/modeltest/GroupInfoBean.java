/*
 * Describes a group by name, uid, avatars, mode, type name and a long id. The name, the uid and
 * both avatar URLs have setters, while mode_type, id and type_name can only be read from outside.
 */
package com.up72.sandan.modeltest;

public class GroupInfoBean {
    private String group_avatar_hd;
    private String group_avatar_thumbnail;
    private String group_name;
    /**
     * group_uid is a String here, while the nested group list in UserDataModel keeps group_uid as
     * an int.
     */
    private String group_uid;
    private String mode_type;
    private long id;
    private String type_name;

    public String getGroup_avatar_hd() { return group_avatar_hd; }
    public void setGroup_avatar_hd(String group_avatar_hd) { this.group_avatar_hd = group_avatar_hd; }
    public String getGroup_avatar_thumbnail() { return group_avatar_thumbnail; }
    public void setGroup_avatar_thumbnail(String group_avatar_thumbnail) { this.group_avatar_thumbnail = group_avatar_thumbnail; }
    public String getGroup_name() { return group_name; }
    public void setGroup_name(String group_name) { this.group_name = group_name; }
    public String getGroup_uid() { return group_uid; }
    public void setGroup_uid(String group_uid) { this.group_uid = group_uid; }
    public String getMode_type() { return mode_type; }
    public long getId() { return id; }
    public String getType_name() { return type_name; }
}
