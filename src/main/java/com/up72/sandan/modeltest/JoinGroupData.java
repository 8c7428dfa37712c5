/*
 * Bundles group info, a member count, message and team lists, and an unread count into one value.
 * The five-argument constructor sets every field at once and stores the lists without copying
 * them, so later changes to those lists show up here too. The no-argument constructor leaves the
 * objects and lists null and the numbers at 0. unread is a long, while member_count is an int.
 */
package com.up72.sandan.modeltest;

import java.util.List;

/**
 * 加入组队的数据
 */

public class JoinGroupData {

    private GroupInfoBean group_info;
    private int member_count;
    private List<MsgDataBean> msg_data;
    private List<TeamInfoBean> team_info;
    private long unread;

    public JoinGroupData(GroupInfoBean group_info, int member_count, List<MsgDataBean> msg_data, List<TeamInfoBean> team_info, long unread) {
        this.group_info = group_info;
        this.member_count = member_count;
        this.msg_data = msg_data;
        this.team_info = team_info;
        this.unread = unread;
    }

    public JoinGroupData() {
    }

    public GroupInfoBean getGroup_info() {
        return group_info;
    }

    public void setGroup_info(GroupInfoBean group_info) {
        this.group_info = group_info;
    }

    public int getMember_count() {
        return member_count;
    }

    public void setMember_count(int member_count) {
        this.member_count = member_count;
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

    public long getUnread() {
        return unread;
    }

    public void setUnread(long unread) {
        this.unread = unread;
    }

}
