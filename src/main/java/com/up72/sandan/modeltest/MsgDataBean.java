/*
 * Holds a message text, an avatar thumbnail URL and an int team_id, all read-only.
 */
package com.up72.sandan.modeltest;

public class MsgDataBean {
    private String text;
    private String avatar_thumbnail;
    private int team_id;

    public String getText() { return text; }
    public String getAvatar_thumbnail() { return avatar_thumbnail; }
    public int getTeam_id() { return team_id; }
}
