/*
 * Caches two home-screen group lists, joined groups and recommended groups, in greenDAO tables.
 * The constructor opens the writable database from UP72Application.devOpenHelper once and keeps
 * both DAOs from a single session, which every later call reuses. Saving replaces cached rows: the
 * whole joined list, but only the recommended rows of the given page type.
 */
package com.up72.sandan.cache.home;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.up72.sandan.UP72Application;
import com.up72.sandan.dao.DaoMaster;
import com.up72.sandan.dao.DaoSession;
import com.up72.sandan.dao.JoinGroupDataDao;
import com.up72.sandan.dao.RecommendGroupDataDao;
import com.up72.sandan.modeltest.JoinGroupData;
import com.up72.sandan.modeltest.RecommendGroupData;

import java.util.List;

public class HomeGroupListUtil {
    private RecommendGroupDataDao recommendGroupDataDao;
    private JoinGroupDataDao joinGroupDataDao;
    private static HomeGroupListUtil dbManager;

    private HomeGroupListUtil(Context context) {
        SQLiteDatabase db = UP72Application.devOpenHelper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        DaoSession mDaoSession = mDaoMaster.newSession();
        joinGroupDataDao = mDaoSession.getJoinGroupDataDao();
        recommendGroupDataDao = mDaoSession.getRecommendGroupDataDao();
    }

    /**
     * Builds the shared instance on the first call and returns the same object afterwards; the
     * null check is not synchronized.
     */
    public static HomeGroupListUtil getInstance(Context context) {
        if (null == dbManager) {
            dbManager = new HomeGroupListUtil(context);
        }
        return dbManager;
    }


    /*
        保存已加入群组
    */
    public void saveJoinGroupList(List<JoinGroupData> groupLists) {
        // Clearing the table first means it afterwards holds exactly groupLists, and an empty list
        // leaves it empty.
        joinGroupDataDao.deleteAll();
        joinGroupDataDao.insertInTx(groupLists);

    }

    /*
    查询已加入群组
    */
    public List<JoinGroupData> queryJoinGroupList() {
        return joinGroupDataDao.queryBuilder().list();
    }

    /*
    保存推荐群组
    */
    public void saveRecommendGroupList(String pageType, List<RecommendGroupData> groupLists) {
        // Only rows whose type equals pageType are removed, so cached lists for other page types
        // stay in place.
        List<RecommendGroupData> recommendGroupDataList = queryRecommendGroupList(pageType);
        recommendGroupDataDao.deleteInTx(recommendGroupDataList);
        recommendGroupDataDao.insertInTx(groupLists);
    }

    /*
    查询推荐群
    */
    public List<RecommendGroupData> queryRecommendGroupList(String pageType) {
        return recommendGroupDataDao.queryBuilder().where(RecommendGroupDataDao.Properties.Type.eq(pageType)).list();
    }

    /*
    删除全部群组
    */
    public void deleteAll() {
        joinGroupDataDao.deleteAll();
        recommendGroupDataDao.deleteAll();
    }

}
