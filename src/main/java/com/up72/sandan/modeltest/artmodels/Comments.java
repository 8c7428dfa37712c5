/*
 * Holds a short comment preview that list items embed through their comments field. Only is_like
 * and like_count have setters, so they are the only fields that can change after the object is
 * filled, for example flipping is_like and adjusting like_count together.
 */
package com.up72.sandan.modeltest.artmodels;

public class Comments {
    private int is_like;
    private int like_count;
    private String nickname;
    private String avatar_hd;
    private String comment_content;
    private long id;
    private String comment_img_hd;
    private String comment_img_thumbnail;
    /**
     * is_del is kept as text, not as a number or boolean.
     */
    private String is_del;

    public int getIs_like() { return is_like; }
    public void setIs_like(int is_like) { this.is_like = is_like; }
    public int getLike_count() { return like_count; }
    public void setLike_count(int like_count) { this.like_count = like_count; }
    public String getNickname() { return nickname; }
    public String getAvatar_hd() { return avatar_hd; }
    public String getComment_content() { return comment_content; }
    public long getId() { return id; }
    public String getComment_img_hd() { return comment_img_hd; }
    public String getComment_img_thumbnail() { return comment_img_thumbnail; }
    public String getIs_del() { return is_del; }
}
