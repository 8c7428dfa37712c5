/*
 * Ranking row with chat count, nickname and like count as text, plus a nested user. The nested
 * sdUser starts as a non-null UserListModel.
 */
package com.up72.sandan.model;

/**
 * 三耽小站-排名
 */

public class RankModel {

    private String chatCount = "";
    private String nickName = "";
    private String likeCount = "";
    private UserListModel sdUser = new UserListModel();

    public String getChatCount() {
        return chatCount;
    }

    public String getNickName() {
        return nickName;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public UserListModel getSdUser() {
        return sdUser;
    }
}
