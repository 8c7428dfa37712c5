/*
 * Holds one entry made of a boxed id, a group object, a member count, message and team lists, an
 * unread counter and a type string. It is filled either all at once through the seven-argument
 * constructor or field by field through setters.
 */
package com.up72.sandan.modeltest;

import java.util.List;

public class RecommendGroupData {


    /**
     * id is a boxed Long, so it is null after the no-arg constructor, and unboxing getId() into a
     * long then throws NullPointerException.
     */
    private Long id;

    private GroupInfoBean group_info;

    private int member_count;

    private List<MsgDataBean> msg_data;

    private List<TeamInfoBean> team_info;

    private long unread;
    private String type;

    /**
     * Assigns the arguments in order with no checks; the lists are kept by reference, so later
     * changes the caller makes to them show through this object.
     */
    public RecommendGroupData(Long id, GroupInfoBean group_info, int member_count, List<MsgDataBean> msg_data, List<TeamInfoBean> team_info, long unread, String type) {
        this.id = id;
        this.group_info = group_info;
        this.member_count = member_count;
        this.msg_data = msg_data;
        this.team_info = team_info;
        this.unread = unread;
        this.type = type;
    }

    /**
     * Leaves every field at its default: null references, and 0 for member_count and unread.
     */
    public RecommendGroupData() {

    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public GroupInfoBean getGroup_info() {
        return this.group_info;
    }

    public void setGroup_info(GroupInfoBean group_info) {
        this.group_info = group_info;
    }

    public int getMember_count() {
        return this.member_count;
    }

    public void setMember_count(int member_count) {
        this.member_count = member_count;
    }

    public List<MsgDataBean> getMsg_data() {
        return this.msg_data;
    }

    public void setMsg_data(List<MsgDataBean> msg_data) {
        this.msg_data = msg_data;
    }

    public List<TeamInfoBean> getTeam_info() {
        return this.team_info;
    }

    public void setTeam_info(List<TeamInfoBean> team_info) {
        this.team_info = team_info;
    }

    public long getUnread() {
        return this.unread;
    }

    public void setUnread(long unread) {
        this.unread = unread;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
