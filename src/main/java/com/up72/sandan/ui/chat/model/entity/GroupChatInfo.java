/*
 * Holds one user's view of a chat group: the logged-in user, whether they joined, their team in
 * the group, the group id, basic group info, the member list, a pin flag, the member count and a
 * nickname. It is a plain Serializable bean with a full-value constructor and one getter and
 * setter per field; no method checks or derives anything.
 */
package com.up72.sandan.ui.chat.model.entity;

import com.up72.sandan.ui.chat.model.bean.GroupDescInfo;
import com.up72.sandan.ui.chat.model.bean.GroupTeamInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 聊天信息相关
 */
@Deprecated
public class GroupChatInfo  implements Serializable {

    /**
     * isJoin is a plain int compared against these constants; nothing restricts it to 0 or 1.
     */
    public static final int NOT_JOIN = 0;                   //未加群
    public static final int ALREADY_JOIN = 1;               //已加群
    public static final int GROUP_OWNER = 1;                //群主

    /**
     * Java serialization compares this value. Keeping it at 1L while adding or removing fields
     * lets older streams still be read, with missing fields left at their defaults.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Public and also exposed through a getter and setter, so code may write it directly. Being a
     * Long, it can be null.
     */
    public Long id;                                         //数据库ID

    private String loginUser;                               //当前登录用户
    private int isJoin;                                     //是否加群 ,0 未加群， 1 加群
    private int teamId;                                     //用户自己在这个群所在的teamId
    private String groupId;                                 //群Id
    private GroupDescInfo group_info;                       //群基本信息
    /**
     * Serializing this object also writes group_info and every element of team_info. The list and
     * the objects in it must therefore be serializable, or writeObject throws
     * NotSerializableException.
     */
    private List<GroupTeamInfo> team_info;                  //群成员信息(包含头像昵称等信息)

    /**
     * A string flag, not a boolean, so callers compare text such as "1"; an unset value is null.
     */
    private String is_top;                                  //是否置顶(0:否,1:是)
    private int member_count;                               //群组人数
    private String nickname;                                //群昵称

    public GroupChatInfo(Long id, String loginUser, int isJoin, int teamId, String groupId, GroupDescInfo group_info, List<GroupTeamInfo> team_info, String is_top, int member_count,String nickname) {
        this.id = id;
        this.loginUser = loginUser;
        this.isJoin = isJoin;
        this.teamId = teamId;
        this.groupId = groupId;
        this.group_info = group_info;
        this.team_info = team_info;
        this.is_top = is_top;
        this.member_count = member_count;
        this.nickname = nickname;
    }

    /**
     * Leaves isJoin, teamId and member_count at 0 and every reference field null, so a fresh
     * object reads as NOT_JOIN with no members.
     */
    public GroupChatInfo() {

    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLoginUser() {
        return this.loginUser;
    }

    public void setLoginUser(String loginUser) {
        this.loginUser = loginUser;
    }

    public int getIsJoin() {
        return this.isJoin;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public GroupDescInfo getGroup_info() {
        return group_info;
    }

    public void setGroup_info(GroupDescInfo group_info) {
        this.group_info = group_info;
    }

    public List<GroupTeamInfo> getTeam_info() {
        return team_info;
    }

    public void setTeam_info(List<GroupTeamInfo> team_info) {
        this.team_info = team_info;
    }

    public String getIs_top() {
        return is_top;
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    public int getMember_count() {
        return member_count;
    }

    public void setMember_count(int member_count) {
        this.member_count = member_count;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
