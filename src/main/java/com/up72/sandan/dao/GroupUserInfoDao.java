/*
 * Maps GroupUserInfo objects to the GROUP_USER_INFO table for greenDAO, with a Long key stored in
 * the "_id" column and four nullable TEXT columns. It also keeps the DaoSession it is built with
 * and hands it to each entity the base class attaches, so entities loaded through a session-aware
 * instance hold that session. One column order is shared by Properties, createTable, both
 * bindValues overloads and both readEntity methods.
 */
package com.up72.sandan.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.up72.sandan.ui.chat.model.entity.GroupUserInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "GROUP_USER_INFO" (entity GroupUserInfo) */
public class GroupUserInfoDao extends AbstractDao<GroupUserInfo, Long> {

    public static final String TABLENAME = "GROUP_USER_INFO";

    /** Properties of entity GroupUserInfo: column positions and names for QueryBuilder. */
    public static class Properties {
        /**
         * The key column is named "_id" while the field is id, so raw SQL must use "_id";
         * Properties.Id carries that column name for query builders.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Peer = new Property(1, String.class, "peer", false, "PEER");
        public final static Property Uid = new Property(2, String.class, "uid", false, "UID");
        public final static Property NickName = new Property(3, String.class, "nickName", false, "NICK_NAME");
        public final static Property TeamId = new Property(4, String.class, "teamId", false, "TEAM_ID");
    }

    /**
     * Set only by the two-argument constructor; after the one-argument constructor it stays null,
     * and attachEntity then passes null to each entity.
     */
    private DaoSession daoSession;

    public GroupUserInfoDao(DaoConfig config) {
        super(config);
    }

    public GroupUserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because "_id" is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite assigns it whenever the
        // insert binds NULL there.
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP_USER_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PEER\" TEXT ," + // 1: peer
                "\"UID\" TEXT ," + // 2: uid
                "\"NICK_NAME\" TEXT ," + // 3: nickName
                "\"TEAM_ID\" TEXT);"); // 4: teamId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP_USER_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupUserInfo entity) {
        // Clearing first keeps a previously bound entity's values out of slots this entity leaves
        // null, since an unbound parameter is NULL.
        stmt.clearBindings();
        // A null id leaves parameter 1 NULL so SQLite assigns the row id; updateKeyAfterInsert
        // then writes it back to the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String peer = entity.getPeer();
        if (peer != null) {
            stmt.bindString(2, peer);
        }
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(3, uid);
        }
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(4, nickName);
        }
        String teamId = entity.getTeamId();
        if (teamId != null) {
            stmt.bindString(5, teamId);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, for Android's SQLiteStatement; change both
     * together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupUserInfo entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String peer = entity.getPeer();
        if (peer != null) {
            stmt.bindString(2, peer);
        }
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(3, uid);
        }
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(4, nickName);
        }
        String teamId = entity.getTeamId();
        if (teamId != null) {
            stmt.bindString(5, teamId);
        }
    }

    @Override
    protected final void attachEntity(GroupUserInfo entity) {
        // The base attach step runs first, then the entity receives this DAO's session through
        // __setDaoSession.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is at offset + 0; a NULL cell gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GroupUserInfo readEntity(Cursor cursor, int offset) {
        // Every column here may be NULL, so each one is checked and read as null; the columns
        // after the key follow Properties ordinals 1 to 4 from offset.
        GroupUserInfo entity = new GroupUserInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // peer
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // uid
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nickName
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // teamId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GroupUserInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPeer(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNickName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTeamId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(GroupUserInfo entity, long rowId) {
        // Copies SQLite's new row id into the entity; for example, rowId 12 sets id to 12 and
        // returns 12.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GroupUserInfo entity) {
        // A null entity returns null instead of failing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GroupUserInfo entity) {
        // Requires a non-null entity; true once id has been set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
