/*
 * Splits a group's users into owner, admin and member lists, each starting empty and non-null,
 * plus the logged-in user's role code. No setters are declared, so callers can read these values
 * but cannot replace them through methods.
 */
package com.up72.sandan.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 三耽小站
 */

public class GroupUserListModel {
    private List<UserListModel> ownerList = new ArrayList<>();//台主或掌柜
    private List<UserListModel> adminList = new ArrayList<>();//副台主或管理员
    private List<UserListModel> memberList = new ArrayList<>();//群成员或耽友
    private int userPosition;//登陆用户在群中的角色：4掌柜，5副台主，6群成员，7台主，8副台主，9耽友，10队长、11队员

    public List<UserListModel> getOwnerList() {
        return ownerList;
    }

    public List<UserListModel> getAdminList() {
        return adminList;
    }

    public List<UserListModel> getMemberList() {
        return memberList;
    }

    public int getUserPosition() {
        return userPosition;
    }
}
