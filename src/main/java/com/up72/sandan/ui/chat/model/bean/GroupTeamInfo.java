/*
 * Holds one team record within a group as plain Serializable fields: ids, team name and position,
 * avatars in two sizes, a score, and the adding user and time. Getters and setters read and write
 * the fields directly under their snake_case names.
 */
package com.up72.sandan.ui.chat.model.bean;

import java.io.Serializable;

public class GroupTeamInfo implements Serializable {
    /**
     * Two int codes, 1 for right and 2 for left; because they are static, serialization does not
     * write them.
     */
    public final static int TEAM_TYPE_RIGHT = 1;
    public final static int TEAM_TYPE_LEFT = 2;

    private int id;
    private String group_id;
    private String team_name;
    private int team_position;
    private String team_avatar_hd;
    private String team_avatar_thumbnail;
    /**
     * setScore replaces score outright rather than adding to it.
     */
    private int score;
    private String add_uid;
    /**
     * addtime is a long kept as given; default Java serialization writes it along with every other
     * instance field.
     */
    private long addtime;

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
