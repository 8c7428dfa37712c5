/*
 * Mutable record of one star relation: the starred user's id and time, like and overhead flags,
 * the record's own id and a status string. Every field has a getter and a setter.
 */
package com.up72.sandan.model;

/**
 * 关注粉丝
 */
public class UserStarsModel {

    private long starUserId; //关注用户Id
    private String starTime;//关注时间
    private String isLike;//是否喜欢
    private String isOverhead;
    private long id;
    private String starStatus;

    /**
     * All four String fields start as "", so getters return empty text rather than null until set.
     * starUserId and id start at 0.
     */
    public UserStarsModel() {
        this.starTime = "";
        this.isLike = "";
        this.isOverhead = "";
        this.starStatus = "";
    }

    public long getStarUserId() {
        return starUserId;
    }

    public void setStarUserId(long starUserId) {
        this.starUserId = starUserId;
    }

    public String getStarTime() {
        return starTime;
    }

    public void setStarTime(String starTime) {
        this.starTime = starTime;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public String getIsOverhead() {
        return isOverhead;
    }

    public void setIsOverhead(String isOverhead) {
        this.isOverhead = isOverhead;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getStarStatus() {
        return starStatus;
    }

    public void setStarStatus(String starStatus) {
        this.starStatus = starStatus;
    }
}
