/*
 * Stores one team's record: who added it and when, its group id, numeric id, score, two avatar
 * strings (hd and thumbnail), name and position. It only holds values; primitive numbers read 0
 * when unset and strings read null.
 */
package com.tencent.qcloud.uikit.sdwork.bean;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so Java computes the id from the
 * class shape; adding, removing or retyping a field changes it and makes previously serialised
 * instances fail to load.
 */
public class TeamInfoBean implements Serializable {

    private String add_uid;

    private long addtime;

    private String group_id;

    private int id;

    private int score;

    private String team_avatar_hd;
    private String team_avatar_thumbnail;

    private String team_name;

    /**
     * A plain int with no range check, and nothing here keeps positions unique across teams.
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
}
