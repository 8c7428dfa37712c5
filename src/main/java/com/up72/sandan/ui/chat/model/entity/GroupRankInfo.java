/*
 * Holds one row of a group's rank strip as plain fields with getters and setters: the row id, the
 * group, the member's uid, team id and team name, and an avatar. Nothing is derived or checked,
 * and a row is only as complete as whoever filled it.
 */
package com.up72.sandan.ui.chat.model.entity;

/** greenDAO entity of table GROUP_RANK_INFO (GroupRankInfoDao): a member shown in a group's rank strip. */
public class GroupRankInfo {
    /**
     * A boxed Long, so it can be null; the no-argument constructor leaves it null.
     */
    private Long id;
    private String groupId;
    private String uid;
    private String team_id;
    private String team_name;
    private String avatar_hd;

    public GroupRankInfo() {
    }

    /**
     * Takes the columns in field order and stores each argument as given, with no checks.
     */
    public GroupRankInfo(Long id, String groupId, String uid, String team_id, String team_name, String avatar_hd) {
        this.id = id;
        this.groupId = groupId;
        this.uid = uid;
        this.team_id = team_id;
        this.team_name = team_name;
        this.avatar_hd = avatar_hd;
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getGroupId() { return groupId; }
    public void setGroupId(String groupId) { this.groupId = groupId; }
    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getTeam_id() { return team_id; }
    public void setTeam_id(String team_id) { this.team_id = team_id; }
    public String getTeam_name() { return team_name; }
    public void setTeam_name(String team_name) { this.team_name = team_name; }
    public String getAvatar_hd() { return avatar_hd; }
    public void setAvatar_hd(String avatar_hd) { this.avatar_hd = avatar_hd; }
}
