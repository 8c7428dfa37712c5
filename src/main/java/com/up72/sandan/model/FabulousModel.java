/*
 * Like and dislike counts of one item, held as strings, with the item's int id and a type string.
 * Being Serializable, it rides whole as the fabulousModel extra in RouteManager.toCommentReply2.
 */
package com.up72.sandan.model;

import java.io.Serializable;

public class FabulousModel implements Serializable {
    private int id;
    private String type;
    private String like_count;
    private String disLike_count;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getLike_count() { return like_count; }
    public void setLike_count(String like_count) { this.like_count = like_count; }
    public String getDisLike_count() { return disLike_count; }
    public void setDisLike_count(String disLike_count) { this.disLike_count = disLike_count; }
}
