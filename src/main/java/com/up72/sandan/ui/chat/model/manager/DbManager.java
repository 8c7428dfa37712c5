/*
 * Deprecated lazy singleton over greenDAO DAOs, all taken from one session on the application's
 * writable database. It reads and writes group chat messages, group info, group members, group
 * rank lists, user info and system notices. Each public method is a single query or write, or a
 * short loop of them, with no caching between calls. The single-chat methods have empty bodies,
 * and querySingleChatMsgList returns a new empty list.
 */
package com.up72.sandan.ui.chat.model.manager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.up72.sandan.UP72Application;
import com.up72.sandan.cache.user.UserInfoBean;
import com.up72.sandan.dao.DaoMaster;
import com.up72.sandan.dao.DaoSession;
import com.up72.sandan.dao.GroupChatInfoDao;
import com.up72.sandan.dao.GroupChatMsgDao;
import com.up72.sandan.dao.GroupRankInfoDao;
import com.up72.sandan.dao.GroupUserInfoDao;
import com.up72.sandan.dao.SystemNoticeDao;
import com.up72.sandan.dao.UserInfoBeanDao;
import com.up72.sandan.ui.chat.model.entity.GroupChatInfo;
import com.up72.sandan.ui.chat.model.entity.GroupChatMsg;
import com.up72.sandan.ui.chat.model.entity.GroupRankInfo;
import com.up72.sandan.ui.chat.model.entity.GroupUserInfo;
import com.up72.sandan.ui.chat.model.entity.SingleChatMsg;
import com.up72.sandan.ui.msg.entity.SystemNotice;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

@Deprecated
public class DbManager {
    private static DbManager dbManager;
    private UserInfoBeanDao userInfoDao;
    private GroupUserInfoDao groupUserInfoDao;
    private GroupChatInfoDao groupChatInfoDao;
    private GroupRankInfoDao groupRankInfoDao;
    private GroupChatMsgDao groupChatMsgDao;
    private SystemNoticeDao systemNoticeDao;

    private DbManager(Context context) {
        // UP72Application.devOpenHelper must be set up before the first getInstance call, or
        // construction fails here.
        SQLiteDatabase db = UP72Application.devOpenHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        // One session, created once, serves every DAO held by this object.
        DaoSession daoSession = daoMaster.newSession();
        userInfoDao = daoSession.getUserInfoBeanDao();
        groupUserInfoDao = daoSession.getGroupUserInfoDao();
        groupChatInfoDao = daoSession.getGroupChatInfoDao();
        groupRankInfoDao = daoSession.getGroupRankInfoDao();
        groupChatMsgDao = daoSession.getGroupChatMsgDao();
        systemNoticeDao = daoSession.getSystemNoticeDao();
    }

    public static DbManager getInstance(Context context) {
        if (dbManager == null) {
            dbManager = new DbManager(context);
        }
        return dbManager;
    }

    public void saveSingleChatMsg(SingleChatMsg singleChatMsg) {
    }

    public void updateSingleChatMsg(SingleChatMsg singleChatMsg) {

    }

    public void deleteSingleChatMsg(SingleChatMsg singleChatMsg) {

    }

    public void saveGroupChatMsg(GroupChatMsg groupChatMsg) {
        groupChatMsgDao.insert(groupChatMsg);
    }

    public void updateGroupChatMsg(GroupChatMsg groupChatMsg) {
        groupChatMsgDao.update(groupChatMsg);
    }

    public void deleteGroupChatMsg(GroupChatMsg groupChatMsg) {
        groupChatMsgDao.delete(groupChatMsg);
    }

    /**
     * Finds the message with this peer and sequence. unique() returns null when nothing matches
     * and throws if more than one row matches.
     */
    public GroupChatMsg getGroupChatMsg(String groupId, long timeStep) {
        return groupChatMsgDao.queryBuilder()
                .where(GroupChatMsgDao.Properties.Peer.eq(groupId))
                .where(GroupChatMsgDao.Properties.MsgSeq.eq(timeStep))
                .build()
                .unique();
    }

    /**
     * The first argument is matched against the Peer column. No match deletes nothing.
     */
    public void deleteGroupChatMsg(String loginUser, long timeStep) {
        GroupChatMsg unique = groupChatMsgDao.queryBuilder()
                .where(GroupChatMsgDao.Properties.Peer.eq(loginUser))
                .where(GroupChatMsgDao.Properties.MsgSeq.eq(timeStep))
                .build()
                .unique();
        if (unique != null) {
            groupChatMsgDao.delete(unique);
        }
    }

    public void deleteSingleChatMsg(String loginUser, long timeStep) {

    }

    public List<SingleChatMsg> querySingleChatMsgList(String loginUser, String peer, long timeStep) {
        ArrayList<SingleChatMsg> chatMsgList = new ArrayList<>();
        return chatMsgList;
    }

    public void clearSingleChatMsg(String loginUser, String peer) {
    }

    /**
     * Pages backwards through history, up to 50 rows, newest first, with time breaking ties on
     * equal sequence. A sequence of 0 or less returns the newest page. Passing the oldest loaded
     * message, say sequence 120, returns rows with sequence below 120.
     */
    public List<GroupChatMsg> queryGroupChatMsgList(String loginUser, GroupChatMsg groupChatMsg) {
        QueryBuilder<GroupChatMsg> queryBuilder = groupChatMsgDao.queryBuilder()
                .where(GroupChatMsgDao.Properties.Peer.eq(loginUser));
        if (groupChatMsg.getMsgSeq() > 0) {
            queryBuilder.where(GroupChatMsgDao.Properties.MsgSeq.lt(groupChatMsg.getMsgSeq()));
        }
        return queryBuilder.orderDesc(GroupChatMsgDao.Properties.MsgSeq)
                .orderDesc(GroupChatMsgDao.Properties.MsgTime)
                .limit(50).list();
    }

    public List<GroupRankInfo> queryTopRankList(String groupId) {
        return groupRankInfoDao.queryBuilder()
                .where(GroupRankInfoDao.Properties.GroupId.eq(groupId))
                .list();
    }

    public void deleteAll() {

    }

    /**
     * Loads every rank row for the group and deletes them one at a time.
     */
    public void deleteRankList(String groupId) {
        List<GroupRankInfo> groupRankInfoList = groupRankInfoDao.queryBuilder()
                .where(GroupRankInfoDao.Properties.GroupId.eq(groupId)).list();
        for (int i = 0; i < groupRankInfoList.size(); i++) {
            groupRankInfoDao.delete(groupRankInfoList.get(i));
        }
    }

    /**
     * Stamps groupId on each item before a plain insert. An item whose key already exists makes
     * the insert fail and leaves the rows saved before it in place.
     */
    public void saveRankList(List<GroupRankInfo> rankInfoList, String groupId) {
        for (int i = 0; i < rankInfoList.size(); i++) {
            GroupRankInfo groupUserInfo = rankInfoList.get(i);
            groupUserInfo.setGroupId(groupId);
            groupRankInfoDao.insert(groupUserInfo);
        }
    }

    public GroupChatInfo queryGroupInfo(String userId, String groupId) {
        return groupChatInfoDao.queryBuilder()
                .where(GroupChatInfoDao.Properties.LoginUser.eq(userId))
                .where(GroupChatInfoDao.Properties.GroupId.eq(groupId))
                .build()
                .unique();
    }

    /**
     * Plain insert fails for an existing key. updateGroupInfo uses insertOrReplace and therefore
     * also works for a new row.
     */
    public void saveGroupInfo(GroupChatInfo groupChatInfo) {
        groupChatInfoDao.insert(groupChatInfo);
    }

    public void updateGroupInfo(GroupChatInfo groupChatInfo) {
        groupChatInfoDao.insertOrReplace(groupChatInfo);
    }

    public List<GroupUserInfo> queryGroupUserInfo(String groupId) {
        return groupUserInfoDao.queryBuilder()
                .where(GroupUserInfoDao.Properties.Peer.eq(groupId))
                .list();
    }

    public void saveGroupUserInfo(GroupUserInfo groupUserInfo) {
        groupUserInfoDao.insertOrReplace(groupUserInfo);
    }

    public void clearUserInfo() {
        // Removes every stored user, not only the current one.
        userInfoDao.deleteAll();
    }

    public UserInfoBean queryUserInfo(String uid) {
        return userInfoDao.queryBuilder()
                .where(UserInfoBeanDao.Properties.Uid.eq(uid))
                .build()
                .unique();
    }

    public void saveUserInfo(UserInfoBean userInfo) {
        userInfoDao.insertOrReplace(userInfo);
    }

    /**
     * Returns at most the 10 newest notices for this login user, ordered by Add_time descending.
     */
    public List<SystemNotice> querySystemNotice(String loginUer) {
        return systemNoticeDao.queryBuilder()
                .where(SystemNoticeDao.Properties.LoginUser.eq(loginUer))
                .orderDesc(SystemNoticeDao.Properties.Add_time)
                .limit(10)
                .list();
    }

    /**
     * A null list leaves the table untouched. Otherwise the table is emptied for every login user,
     * each notice is stamped with this user, and all are inserted in one transaction. An empty
     * list therefore just clears the table.
     */
    public void saveSystemNotice(String loginUer, List<SystemNotice> noticeList) {
        if (noticeList != null) {
            systemNoticeDao.deleteAll();
            for (int i = 0; i < noticeList.size(); i++) {
                SystemNotice notice = noticeList.get(i);
                notice.setLoginUser(loginUer);
            }
            systemNoticeDao.insertInTx(noticeList);
        }
    }
}
