/*
 * Describes a team with two ids, a name, a score, a creator, a creation time, two avatar strings
 * and a position, plus a separate set of lteam and rteam name and avatar fields. Each accessor
 * reads or writes a single field, and no method keeps the two sets in step.
 */
package com.up72.sandan.modeltest;

public class TeamInfoBean {
    /**
     * The lteam_* and rteam_* fields are separate from team_name and the team_avatar_* fields;
     * setting one set leaves the other unchanged.
     */
    private String lteam_name;
    private String lteam_avatar;
    private String rteam_name;
    private String rteam_avatar;

    /**
     * id and team_id are two distinct ints; setId does not touch team_id, so code must pick the
     * one it needs.
     */
    private int id;
    /**
     * group_id is a String, while PkJoinModel.DataBean.GroupInfoBean.id is an int, so matching a
     * team to that group needs a conversion.
     */
    private String group_id;
    private int team_id;
    private String team_name;
    private int score;
    private String add_uid;
    /**
     * addtime is a long here but an int in PkJoinModel.DataBean.GroupInfoBean, so copying it there
     * needs a narrowing cast.
     */
    private long addtime;

    private String team_avatar_hd;
    private String team_avatar_thumbnail;

    /**
     * team_position and score default to 0 when unset, and nothing here limits their range.
     */
    private int team_position;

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

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getTeam_avatar_hd() {
        return team_avatar_hd;
    }

    public void setTeam_avatar_hd(String team_avatar_hd) {
        this.team_avatar_hd = team_avatar_hd;
    }

    public String getTeam_avatar_thumbnail() {
        return team_avatar_thumbnail;
    }

    public void setTeam_avatar_thumbnail(String team_avatar_thumbnail) {
        this.team_avatar_thumbnail = team_avatar_thumbnail;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public int getTeam_position() {
        return team_position;
    }

    public void setTeam_position(int team_position) {
        this.team_position = team_position;
    }

    public String getLteam_name() {
        return lteam_name;
    }

    public void setLteam_name(String lteam_name) {
        this.lteam_name = lteam_name;
    }

    public String getLteam_avatar() {
        return lteam_avatar;
    }

    public void setLteam_avatar(String lteam_avatar) {
        this.lteam_avatar = lteam_avatar;
    }

    public String getRteam_name() {
        return rteam_name;
    }

    public void setRteam_name(String rteam_name) {
        this.rteam_name = rteam_name;
    }

    public String getRteam_avatar() {
        return rteam_avatar;
    }

    public void setRteam_avatar(String rteam_avatar) {
        this.rteam_avatar = rteam_avatar;
    }

    public int getTeam_id() {
        return team_id;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }
}
