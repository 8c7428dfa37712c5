/*
 * Sets the database schema version and the table set for greenDAO, creating or dropping the eleven
 * entity tables in one fixed order. OpenHelper creates every table on a fresh database.
 * DevOpenHelper handles any version change by dropping and recreating all tables, which discards
 * stored rows. Each DaoMaster registers all eleven DAO classes so that the sessions it hands out
 * can find a config for each one.
 */
package com.up72.sandan.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this number sends existing databases through onUpgrade on their next open; with
     * DevOpenHelper that wipes every table.
     */
    public static final int SCHEMA_VERSION = 12;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // A new entity must have its DAO added here, in dropAllTables and in the constructor's
        // registrations, or its table or its config will be missing.
        RecommendGroupDataDao.createTable(db, ifNotExists);
        JoinGroupDataDao.createTable(db, ifNotExists);
        GroupUserInfoDao.createTable(db, ifNotExists);
        GroupRankInfoDao.createTable(db, ifNotExists);
        GroupChatMsgDao.createTable(db, ifNotExists);
        GroupChatInfoDao.createTable(db, ifNotExists);
        SystemNoticeDao.createTable(db, ifNotExists);
        GroupCategoryDao.createTable(db, ifNotExists);
        GroupInfoDao.createTable(db, ifNotExists);
        GroupTeamDao.createTable(db, ifNotExists);
        UserInfoBeanDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        RecommendGroupDataDao.dropTable(db, ifExists);
        JoinGroupDataDao.dropTable(db, ifExists);
        GroupUserInfoDao.dropTable(db, ifExists);
        GroupRankInfoDao.dropTable(db, ifExists);
        GroupChatMsgDao.dropTable(db, ifExists);
        GroupChatInfoDao.dropTable(db, ifExists);
        SystemNoticeDao.dropTable(db, ifExists);
        GroupCategoryDao.dropTable(db, ifExists);
        GroupInfoDao.dropTable(db, ifExists);
        GroupTeamDao.dropTable(db, ifExists);
        UserInfoBeanDao.dropTable(db, ifExists);
    }

    /** Opens a writable database with a DevOpenHelper and returns a new session on it. */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false because onCreate runs only when the database is first created
            // and has no tables yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // IF EXISTS stops the drop from failing on tables that were added in later schema
            // versions and are absent from the old database.
            dropAllTables(db, true);
            // Recreates every table for the new version on the now empty database.
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform database in greenDAO's Database interface so that both constructors
        // share one path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration builds a DaoConfig keyed by the DAO class in daoConfigMap. DaoSession
        // reads one entry per DAO, and a missing entry would make its clone() call fail with a
        // NullPointerException.
        registerDaoClass(RecommendGroupDataDao.class);
        registerDaoClass(JoinGroupDataDao.class);
        registerDaoClass(GroupUserInfoDao.class);
        registerDaoClass(GroupRankInfoDao.class);
        registerDaoClass(GroupChatMsgDao.class);
        registerDaoClass(GroupChatInfoDao.class);
        registerDaoClass(SystemNoticeDao.class);
        registerDaoClass(GroupCategoryDao.class);
        registerDaoClass(GroupInfoDao.class);
        registerDaoClass(GroupTeamDao.class);
        registerDaoClass(UserInfoBeanDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Session scope gives each new session its own identity cache of loaded entities.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
