/*
 * Share details for one post: title and content text, an avatar, the post id, a link and a
 * download link, and isFavorite as an int. Fields have getters only, so nothing here changes them.
 */
package com.up72.sandan.model;

/** Response of POST /api/v1/dynamatic/fetchShareInfo.jsp. */
public class ShareInfoModel {
    private String downloadUrl;
    private String title;
    private String content;
    private String avatar;
    private String id;
    private int isFavorite;
    private String url;

    public String getDownloadUrl() { return downloadUrl; }
    public String getTitle() { return title; }
    public String getContent() { return content; }
    public String getAvatar() { return avatar; }
    public String getId() { return id; }
    public int getIsFavorite() { return isFavorite; }
    public String getUrl() { return url; }
}
