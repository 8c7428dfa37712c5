/*
 * Holds one user's profile and social counters, most of them as strings. The no-arg constructor
 * gives every String field an empty default. The two-argument constructor chains to it before
 * setting the id and nickname. Only the like count, star status, like, star and deletion values
 * can be changed after construction.
 */
package com.up72.sandan.model;

public class UserListModel {

    private String nickName;// 昵称
    private int positionType;// 会员类型
    private int gender;// 性别
    private long userId;
    private String avatarImg;
    private int age;
    /**
     * A string identifier kept apart from the numeric userId. Each has its own getter, and nothing
     * here keeps the two in step.
     */
    private String id;
    private String fansNumber;
    private String sign;
    private String isStar;
    private String school;
    private String addTime;
    private String likeCount;
    private String starStatus;
    private String isLike;
    private String dynamicCount;
    private String isDel;

    /**
     * All 13 String fields start as "", so their getters return empty text rather than null.
     * gender, age, positionType and userId keep Java's default 0.
     */
    public UserListModel() {
        nickName = "";
        avatarImg = "";
        id = "";
        fansNumber = "";
        addTime = "";
        sign = "";
        isStar = "";
        school = "";
        addTime = "";
        likeCount = "";

        starStatus = "";
        isLike = "";
        dynamicCount = "";
        isDel = "";
    }

    public UserListModel(long userId, String nickName) {
        // this() runs first to lay down the empty defaults, so the given nickName replaces "". A
        // null argument would be stored as null.
        this();
        this.userId = userId;
        this.nickName = nickName;
    }

    public long getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public int getGender() {
        return gender;
    }

    public int getPositionType() {
        return positionType;
    }

    public String getAvatarImg() {
        return avatarImg;
    }

    public int getAge() {
        return age;
    }

    public String getId() {
        return id;
    }

    public String getFansNumber() {
        return fansNumber;
    }

    public String getSign() {
        return sign;
    }

    public String getIsStar() {
        return isStar;
    }

    public String getSchool() {
        return school;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getStarStatus() {
        return starStatus;
    }

    public String getIsLike() {
        return isLike;
    }

    /**
     * These few setters let an existing instance have its counters and flags updated without
     * rebuilding the whole model.
     */
    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setStarStatus(String starStatus) {
        this.starStatus = starStatus;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public String getDynamicCount() {
        return dynamicCount;
    }
    public void setIsStar(String isStar) {
        this.isStar = isStar;
    }

    public String getIsDel() {
        return isDel;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }
}
