/*
 * Summary for a user: join, star and dynamic counts as text, the user model, a signature string,
 * and two int flags defaulting to 0.
 */
package com.up72.sandan.model;

import com.google.gson.annotations.SerializedName;

/**
 * 三耽小站-用户参加组个数
 */

public class UserBigModel {

    private String joinGroupCount = "";
    private String starsMineCount = "";
    private String dynamicCount = "";
    private String myStarsCount = "";
    private UserModel user = new UserModel();
    /**
     * Gson fills userSig from the JSON key "sign" or "userSig" and writes it back as "sign".
     * getSign returns it.
     */
    @SerializedName(value = "sign", alternate = "userSig")
    private String userSig = "";
    private int isNeedBindMobileNum;
    private int isNeedSetInfo;

    public String getJoinGroupCount() {
        return joinGroupCount;
    }

    public String getStarsMineCount() {
        return starsMineCount;
    }

    public String getDynamicCount() {
        return dynamicCount;
    }

    public String getMyStarsCount() {
        return myStarsCount;
    }

    public UserModel getUser() {
        return user;
    }

    public String getSign() {
        return userSig;
    }

    public int getIsNeedBindMobileNum() {
        return isNeedBindMobileNum;
    }

    public int getIsNeedSetInfo() {
        return isNeedSetInfo;
    }
}
