/*
 * Builds one DAO per entity type on a shared database and gives the session its own copy of each
 * DAO configuration, so entity caches stay separate between sessions. For each DAO, the
 * constructor clones the template config from the DaoMaster's map and sets its identity scope. It
 * then builds the DAO on that config and registers the DAO under its entity class for greenDAO's
 * generic entity operations. clear() empties those caches, and the getters hand out the DAOs that
 * were built once here.
 */
package com.up72.sandan.dao;

import com.up72.sandan.cache.home.GroupCategory;
import com.up72.sandan.cache.home.GroupInfo;
import com.up72.sandan.cache.home.GroupTeam;
import com.up72.sandan.cache.user.UserInfoBean;
import com.up72.sandan.modeltest.JoinGroupData;
import com.up72.sandan.modeltest.RecommendGroupData;
import com.up72.sandan.ui.chat.model.entity.GroupChatInfo;
import com.up72.sandan.ui.chat.model.entity.GroupChatMsg;
import com.up72.sandan.ui.chat.model.entity.GroupRankInfo;
import com.up72.sandan.ui.chat.model.entity.GroupUserInfo;
import com.up72.sandan.ui.msg.entity.SystemNotice;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session configs; each one holds the identity scope that its matching DAO reads and
     * writes.
     */
    private final DaoConfig recommendGroupDataDaoConfig;
    private final DaoConfig joinGroupDataDaoConfig;
    private final DaoConfig groupUserInfoDaoConfig;
    private final DaoConfig groupRankInfoDaoConfig;
    private final DaoConfig groupChatMsgDaoConfig;
    private final DaoConfig groupChatInfoDaoConfig;
    private final DaoConfig systemNoticeDaoConfig;
    private final DaoConfig groupCategoryDaoConfig;
    private final DaoConfig groupInfoDaoConfig;
    private final DaoConfig groupTeamDaoConfig;
    private final DaoConfig userInfoBeanDaoConfig;

    /**
     * Each DAO is built once in the constructor and shared by every caller of the matching getter
     * on this session.
     */
    private final RecommendGroupDataDao recommendGroupDataDao;
    private final JoinGroupDataDao joinGroupDataDao;
    private final GroupUserInfoDao groupUserInfoDao;
    private final GroupRankInfoDao groupRankInfoDao;
    private final GroupChatMsgDao groupChatMsgDao;
    private final GroupChatInfoDao groupChatInfoDao;
    private final SystemNoticeDao systemNoticeDao;
    private final GroupCategoryDao groupCategoryDao;
    private final GroupInfoDao groupInfoDao;
    private final GroupTeamDao groupTeamDao;
    private final UserInfoBeanDao userInfoBeanDao;

    /**
     * daoConfigMap must hold an entry for each of the eleven DAO classes, as DaoMaster's
     * constructor registers them. type decides whether and how loaded entities are cached.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The database handle kept here is the one every DAO in this session runs its statements
        // on.
        super(db);

        // Cloning keeps the identity scope set up on the next line inside this session and leaves
        // the master's template config untouched for the next session.
        recommendGroupDataDaoConfig = daoConfigMap.get(RecommendGroupDataDao.class).clone();
        // Must run before the DAO is built on this config, since the DAO uses the scope created
        // here.
        recommendGroupDataDaoConfig.initIdentityScope(type);

        joinGroupDataDaoConfig = daoConfigMap.get(JoinGroupDataDao.class).clone();
        joinGroupDataDaoConfig.initIdentityScope(type);

        groupUserInfoDaoConfig = daoConfigMap.get(GroupUserInfoDao.class).clone();
        groupUserInfoDaoConfig.initIdentityScope(type);

        groupRankInfoDaoConfig = daoConfigMap.get(GroupRankInfoDao.class).clone();
        groupRankInfoDaoConfig.initIdentityScope(type);

        groupChatMsgDaoConfig = daoConfigMap.get(GroupChatMsgDao.class).clone();
        groupChatMsgDaoConfig.initIdentityScope(type);

        groupChatInfoDaoConfig = daoConfigMap.get(GroupChatInfoDao.class).clone();
        groupChatInfoDaoConfig.initIdentityScope(type);

        systemNoticeDaoConfig = daoConfigMap.get(SystemNoticeDao.class).clone();
        systemNoticeDaoConfig.initIdentityScope(type);

        groupCategoryDaoConfig = daoConfigMap.get(GroupCategoryDao.class).clone();
        groupCategoryDaoConfig.initIdentityScope(type);

        groupInfoDaoConfig = daoConfigMap.get(GroupInfoDao.class).clone();
        groupInfoDaoConfig.initIdentityScope(type);

        groupTeamDaoConfig = daoConfigMap.get(GroupTeamDao.class).clone();
        groupTeamDaoConfig.initIdentityScope(type);

        userInfoBeanDaoConfig = daoConfigMap.get(UserInfoBeanDao.class).clone();
        userInfoBeanDaoConfig.initIdentityScope(type);

        // DAOs are created only after every config is ready. Each receives this session so that it
        // can reach the other DAOs through it.
        recommendGroupDataDao = new RecommendGroupDataDao(recommendGroupDataDaoConfig, this);
        joinGroupDataDao = new JoinGroupDataDao(joinGroupDataDaoConfig, this);
        groupUserInfoDao = new GroupUserInfoDao(groupUserInfoDaoConfig, this);
        groupRankInfoDao = new GroupRankInfoDao(groupRankInfoDaoConfig, this);
        groupChatMsgDao = new GroupChatMsgDao(groupChatMsgDaoConfig, this);
        groupChatInfoDao = new GroupChatInfoDao(groupChatInfoDaoConfig, this);
        systemNoticeDao = new SystemNoticeDao(systemNoticeDaoConfig, this);
        groupCategoryDao = new GroupCategoryDao(groupCategoryDaoConfig, this);
        groupInfoDao = new GroupInfoDao(groupInfoDaoConfig, this);
        groupTeamDao = new GroupTeamDao(groupTeamDaoConfig, this);
        userInfoBeanDao = new UserInfoBeanDao(userInfoBeanDaoConfig, this);

        // Maps each entity class to its DAO so that AbstractDaoSession's generic methods, such as
        // insert or delete on an entity, find the right DAO.
        registerDao(RecommendGroupData.class, recommendGroupDataDao);
        registerDao(JoinGroupData.class, joinGroupDataDao);
        registerDao(GroupUserInfo.class, groupUserInfoDao);
        registerDao(GroupRankInfo.class, groupRankInfoDao);
        registerDao(GroupChatMsg.class, groupChatMsgDao);
        registerDao(GroupChatInfo.class, groupChatInfoDao);
        registerDao(SystemNotice.class, systemNoticeDao);
        registerDao(GroupCategory.class, groupCategoryDao);
        registerDao(GroupInfo.class, groupInfoDao);
        registerDao(GroupTeam.class, groupTeamDao);
        registerDao(UserInfoBean.class, userInfoBeanDao);
    }
    
    /**
     * Drops cached entities from every identity scope so that later loads read fresh rows; stored
     * data is not changed.
     */
    public void clear() {
        recommendGroupDataDaoConfig.clearIdentityScope();
        joinGroupDataDaoConfig.clearIdentityScope();
        groupUserInfoDaoConfig.clearIdentityScope();
        groupRankInfoDaoConfig.clearIdentityScope();
        groupChatMsgDaoConfig.clearIdentityScope();
        groupChatInfoDaoConfig.clearIdentityScope();
        systemNoticeDaoConfig.clearIdentityScope();
        groupCategoryDaoConfig.clearIdentityScope();
        groupInfoDaoConfig.clearIdentityScope();
        groupTeamDaoConfig.clearIdentityScope();
        userInfoBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the DAO built in the constructor, so repeated calls give the same
     * instance.
     */
    public RecommendGroupDataDao getRecommendGroupDataDao() {
        return recommendGroupDataDao;
    }

    public JoinGroupDataDao getJoinGroupDataDao() {
        return joinGroupDataDao;
    }

    public GroupUserInfoDao getGroupUserInfoDao() {
        return groupUserInfoDao;
    }

    public GroupRankInfoDao getGroupRankInfoDao() {
        return groupRankInfoDao;
    }

    public GroupChatMsgDao getGroupChatMsgDao() {
        return groupChatMsgDao;
    }

    public GroupChatInfoDao getGroupChatInfoDao() {
        return groupChatInfoDao;
    }

    public SystemNoticeDao getSystemNoticeDao() {
        return systemNoticeDao;
    }

    public GroupCategoryDao getGroupCategoryDao() {
        return groupCategoryDao;
    }

    public GroupInfoDao getGroupInfoDao() {
        return groupInfoDao;
    }

    public GroupTeamDao getGroupTeamDao() {
        return groupTeamDao;
    }

    /**
     * UserDaoUtil obtains this DAO from a new session for each of its user queries and writes.
     */
    public UserInfoBeanDao getUserInfoBeanDao() {
        return userInfoBeanDao;
    }

}
