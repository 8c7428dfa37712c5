/*
 * A plain entity for one row of LIKE_LIST, which LikeListDao reads and writes column by column in
 * field order. id stays null until an insert assigns the row id. The three text fields may be
 * null, while islike is a primitive stored in a NOT NULL column.
 */
package com.up72.sandan.dao;

public class LikeList {
    private Long id;
    private String group_id;
    private String message_seq;
    private String action_seq;
    private int islike;

    public LikeList(Long id, String group_id, String message_seq,
            String action_seq, int islike) {
        this.id = id;
        this.group_id = group_id;
        this.message_seq = message_seq;
        this.action_seq = action_seq;
        this.islike = islike;
    }

    /**
     * Leaves id and the text fields null and islike at 0, ready for the DAO's in-place readEntity
     * to fill.
     */
    public LikeList() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGroup_id() {
        return this.group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getMessage_seq() {
        return this.message_seq;
    }

    public void setMessage_seq(String message_seq) {
        this.message_seq = message_seq;
    }

    public String getAction_seq() {
        return this.action_seq;
    }

    public void setAction_seq(String action_seq) {
        this.action_seq = action_seq;
    }

    public int getIslike() {
        return this.islike;
    }

    public void setIslike(int islike) {
        this.islike = islike;
    }

    
}
