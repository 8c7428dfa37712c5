/*
 * Group search result: name, avatar, id, groupUid, team versus text, a join flag and teams. Unlike
 * in GroupModel, groupUid is a string here. teamList reuses TeamListModel but starts as an empty,
 * non-null list with no setter.
 */
package com.up72.sandan.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 三耽小站
 */

public class SearchGroupModel {
    private String groupName = "";
    private String groupAvatarImg = "";
    private long id;
    private String groupUid = "";
    private String teamNameVs = "";
    private String isJoin = "";
    private List<TeamListModel> teamList = new ArrayList<>();


    public String getGroupName() {
        return groupName;
    }

    public String getGroupAvatarImg() {
        return groupAvatarImg;
    }

    public long getId() {
        return id;
    }

    public String getGroupUid() {
        return groupUid;
    }

    public String getTeamNameVs() {
        return teamNameVs;
    }

    public String getIsJoin() {
        return isJoin;
    }

    public List<TeamListModel> getTeamList() {
        return teamList;
    }

}
