package com.up72.sandan.ui.chat.model.entity;

import com.up72.sandan.cache.user.UserInfoBean;
import com.up72.sandan.dao.DaoSession;

/**
 * greenDAO entity of table GROUP_USER_INFO (GroupUserInfoDao): a user's name and team in one group
 * (peer). userInfo is the cached user of the same uid: set directly, or loaded from
 * USER_INFO_BEAN once the entity came from the database.
 */
public class GroupUserInfo {
    private Long id;
    private String peer;
    private String uid;
    private String nickName;
    private String teamId;

    private transient UserInfoBean userInfo;
    private transient DaoSession daoSession;

    public GroupUserInfo() {
    }

    public GroupUserInfo(Long id, String peer, String uid, String nickName, String teamId) {
        this.id = id;
        this.peer = peer;
        this.uid = uid;
        this.nickName = nickName;
        this.teamId = teamId;
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getPeer() { return peer; }
    public void setPeer(String peer) { this.peer = peer; }
    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getTeamId() { return teamId; }
    public void setTeamId(String teamId) { this.teamId = teamId; }

    public UserInfoBean getUserInfo() {
        if (userInfo == null && daoSession != null && uid != null) {
            userInfo = daoSession.getUserInfoBeanDao().load(uid);
        }
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /** Called by GroupUserInfoDao when the entity is loaded or saved. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
