/*
 * Reads and writes user rows in the local greenDAO database "sandan.db" through one lazily built
 * singleton. Each public method opens a database from a DevOpenHelper, wraps it in a fresh
 * DaoMaster and session, and runs one query or write on the UserInfoBeanDao, so no entity cache
 * carries over between calls. saveUserDao uses queryUserDao and queryUserId to choose between
 * update and insert by uid. updateUserMobile edits whatever row queryLoginUser returns.
 */
package com.up72.sandan.cache.user;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.up72.sandan.UP72Application;
import com.up72.sandan.dao.DaoMaster;
import com.up72.sandan.dao.UserInfoBeanDao;

import java.util.List;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 类描述：用户
 */
public class UserDaoUtil {

    private static final String dbName = "sandan.db";
    /**
     * Declared volatile so that a thread skipping the synchronized block in getInstance sees a
     * fully built instance, not a half-initialized one.
     */
    private static volatile UserDaoUtil userDaoUtil;

    /**
     * Read once, when the singleton is built, so it holds whatever the application's static field
     * held at the first getInstance call.
     */
    private Context mContext = UP72Application.up72Application;
    private DaoMaster.DevOpenHelper openHelper = new DaoMaster.DevOpenHelper(mContext, dbName, null);

    public static UserDaoUtil getInstance() {
        // Double-checked locking: the outer check avoids taking the lock once the instance exists,
        // and the inner check stops two threads that both saw null from each creating one.
        if (userDaoUtil == null) {
            synchronized (UserDaoUtil.class) {
                if (userDaoUtil == null) {
                    userDaoUtil = new UserDaoUtil();
                }
            }
        }
        return userDaoUtil;
    }

    /**
     * 获取可读数据库
     *
     * @return 可读SQLiteDatabase
     */
    private SQLiteDatabase getReadableDatabase() {
        // Recreates the helper only if the field was cleared; the field initializer normally has
        // already set it.
        if (openHelper == null) {
            openHelper = new DaoMaster.DevOpenHelper(mContext, dbName, null);
        }
        return openHelper.getReadableDatabase();
    }

    /**
     * 获取可写数据库
     *
     * @return 可写SQLiteDatabase
     */
    public SQLiteDatabase getWritableDatabase() {
        if (openHelper == null) {
            openHelper = new DaoMaster.DevOpenHelper(mContext, dbName, null);
        }
        return openHelper.getWritableDatabase();
    }
    public void saveUserDao(UserInfoBean userInfoBean) {
        DaoMaster tempDaoMaster = new DaoMaster(getWritableDatabase());
        UserInfoBeanDao userInfoBeanDao = tempDaoMaster.newSession().getUserInfoBeanDao();

        // The uid is compared as a string, so getUid() is converted with String.valueOf before
        // both lookups.
        long count = queryUserDao(String.valueOf(userInfoBean.getUid()));

        // An existing row is updated in place, because copying its primary key onto the bean makes
        // update() target that row. For example, uid 42 stored under _id 7 gives setId(7) and then
        // an update of row 7, while a count of 0 inserts a new row instead.
        if (count > 0) {
            userInfoBean.setId(queryUserId(String.valueOf(userInfoBean.getUid())));
            userInfoBeanDao.update(userInfoBean);
        } else {
            userInfoBeanDao.insert(userInfoBean);
        }
    }

    /**
     * Saves every item in one transaction; an item whose uid is already stored replaces its row.
     */
    public void saveUserDaoList (List<UserInfoBean> partakeBeans) {
        DaoMaster tempDaoMaster = new DaoMaster(getWritableDatabase());
        UserInfoBeanDao userInfoBeanDao = tempDaoMaster.newSession().getUserInfoBeanDao();
        userInfoBeanDao.insertOrReplaceInTx(partakeBeans);
    }


    /**
     * 更新用户手机号
     *
     * @param phone
     */
    public void updateUserMobile(String phone) {
        DaoMaster tempDaoMaster = new DaoMaster(getWritableDatabase());
        //操作数据库CURD的对象
        UserInfoBeanDao userInfoBeanDao = tempDaoMaster.newSession().getUserInfoBeanDao();
        // The login user is fetched through its own session, and update() then matches it by
        // primary key in this session.
        UserInfoBean tempBean = queryLoginUser();
        if(null != tempBean){
            tempBean.setMobile(phone);
            userInfoBeanDao.update(tempBean);
        }
    }
    public long queryUserDao(String userId) {
        DaoMaster tempDaoMaster = new DaoMaster(getReadableDatabase());
        //操作数据库CURD的对象
        UserInfoBeanDao userInfoBeanDao = tempDaoMaster.newSession().getUserInfoBeanDao();
        //实现查询功能
        QueryBuilder<UserInfoBean> objectQueryBuilder = userInfoBeanDao.queryBuilder();
        // Counts the rows whose Uid equals userId; saveUserDao treats any value above 0 as already
        // stored.
        if (objectQueryBuilder.where(UserInfoBeanDao.Properties.Uid.eq(userId))!=null){
            return objectQueryBuilder.count();
        }
        return 0;
    }

    public long queryUserId(String userId) {
        DaoMaster tempDaoMaster = new DaoMaster(getReadableDatabase());
        //操作数据库CURD的对象
        UserInfoBeanDao userInfoBeanDao = tempDaoMaster.newSession().getUserInfoBeanDao();
        // unique() yields null when nothing matches and throws when more than one row matches, so
        // uid is expected to be unique in the table.
        UserInfoBean quUserInfoBean = userInfoBeanDao.queryBuilder().where(UserInfoBeanDao.Properties.Uid.eq(userId)).build().unique();
        if (null != quUserInfoBean) {
            return quUserInfoBean.getId();
        } else {
            // 0 means not found to callers such as saveUserDao.
            return 0;
        }
    }

    /**
     * 查询当前登录的用户信息
     */
    public UserInfoBean queryLoginUser()  {
        DaoMaster tempDaoMaster = new DaoMaster(getReadableDatabase());
        //操作数据库CURD的对象
        UserInfoBeanDao userInfoBeanDao = tempDaoMaster.newSession().getUserInfoBeanDao();
        // Selects the row flagged as the logged-in user; with no flagged row the result is null.
        QueryBuilder<UserInfoBean> userInfoBeanQueryBuilder = userInfoBeanDao.queryBuilder().where(UserInfoBeanDao.Properties.IsLoginUser.eq(true));
        if(null == userInfoBeanQueryBuilder)return null;
        Query<UserInfoBean> buildQuery = userInfoBeanQueryBuilder.build();
        if(null == buildQuery)return null;
        return buildQuery.unique();//返回唯一对象!
    }

    /**
     * 根据uid查询用户信息
     *
     * @param uid
     */
    public UserInfoBean queryUserInfo(String uid) {
        DaoMaster tempDaoMaster = new DaoMaster(getReadableDatabase());
        //操作数据库CURD的对象
        UserInfoBeanDao userInfoBeanDao = tempDaoMaster.newSession().getUserInfoBeanDao();
        QueryBuilder<UserInfoBean> userInfoBeanQueryBuilder = userInfoBeanDao.queryBuilder().
                where(UserInfoBeanDao.Properties.Uid.eq(uid));

        return userInfoBeanQueryBuilder.build().unique();
    }

    /**
     * 根据 user_id 查询用户信息
     *
     * @param user_id
     */
    public UserInfoBean queryIdUserInfo(String user_id) {
        DaoMaster tempDaoMaster = new DaoMaster(getReadableDatabase());
        //操作数据库CURD的对象
        UserInfoBeanDao userInfoBeanDao = tempDaoMaster.newSession().getUserInfoBeanDao();
        QueryBuilder<UserInfoBean> userInfoBeanQueryBuilder = userInfoBeanDao.queryBuilder();
        // Unlike queryUserInfo, this filters on the User_id column, not on Uid.
        userInfoBeanQueryBuilder.where(UserInfoBeanDao.Properties.User_id.eq(user_id));
        return userInfoBeanQueryBuilder.build().unique();
    }

    /**
     * 删除某个用户
     */
    public void deleteLoginUser(String uid) {
        DaoMaster tempDaoMaster = new DaoMaster(getWritableDatabase());
        //操作数据库CURD的对象
        UserInfoBeanDao userInfoBeanDao = tempDaoMaster.newSession().getUserInfoBeanDao();
        // Deletes at most one row, looked up by uid; nothing happens when no row matches.
        UserInfoBean removeUserInfoBean = userInfoBeanDao.queryBuilder().where(UserInfoBeanDao.Properties.Uid.eq(uid)).build().unique();
        if (null != removeUserInfoBean) {
            userInfoBeanDao.delete(removeUserInfoBean);
        }
    }

}
