/*
 * Opens the greenDAO database "likelist_dp" through the application instance and keeps the
 * LikeListDao from a new session. getDaoHelper lazily creates one shared instance with
 * double-checked locking on a volatile field.
 */
package com.up72.sandan.utils;

import android.content.Context;

import com.up72.sandan.UP72Application;
import com.up72.sandan.likelist.DaoMaster;
import com.up72.sandan.likelist.DaoSession;
import com.up72.sandan.likelist.LikeListDao;

import org.greenrobot.greendao.database.Database;

public class LikeListDaoUtil {

    private final LikeListDao likeListDao;
    private Context context;
    private static volatile LikeListDaoUtil daoUtil;

    /**
     * 获取单例引用
     */
    public static LikeListDaoUtil getDaoHelper() {
        // The outer check skips locking once created, and the inner one stops two racing threads
        // from both constructing.
        if (daoUtil == null) {
            synchronized (LikeListDaoUtil.class) {
                if (daoUtil == null) {
                    daoUtil = new LikeListDaoUtil();
                }
            }
        }
        return daoUtil;
    }

    public LikeListDaoUtil(){
        DaoMaster.DevOpenHelper opt =
                new DaoMaster.DevOpenHelper(UP72Application.up72Application, "likelist_dp");
        // Opens the database file on the calling thread, creating it if absent.
        Database db = opt.getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        DaoSession daoSession = daoMaster.newSession();
        likeListDao = daoSession.getLikeListDao();
    }

}
