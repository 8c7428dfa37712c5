/*
 * Persists GroupRankInfo rows in the GROUP_RANK_INFO SQLite table for greenDAO: an
 * auto-incremented long _id plus five text columns, with no converters. bindValues writes an
 * entity's fields into a statement, and readEntity and readKey rebuild them from a cursor.
 * updateKeyAfterInsert stores the assigned row id back into the entity. The Properties ordinals,
 * the createTable column order, the 1-based bind indices and the 0-based cursor offsets all
 * describe the same six columns and must change together.
 */
package com.up72.sandan.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.up72.sandan.ui.chat.model.entity.GroupRankInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "GROUP_RANK_INFO" (entity GroupRankInfo) */
public class GroupRankInfoDao extends AbstractDao<GroupRankInfo, Long> {

    public static final String TABLENAME = "GROUP_RANK_INFO";

    /** Properties of entity GroupRankInfo: column positions and names for QueryBuilder. */
    public static class Properties {
        /**
         * The key is a boxed Long so a not-yet-inserted entity can carry null, and it maps to the
         * _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GroupId = new Property(1, String.class, "groupId", false, "GROUP_ID");
        public final static Property Uid = new Property(2, String.class, "uid", false, "UID");
        public final static Property Team_id = new Property(3, String.class, "team_id", false, "TEAM_ID");
        public final static Property Team_name = new Property(4, String.class, "team_name", false, "TEAM_NAME");
        public final static Property Avatar_hd = new Property(5, String.class, "avatar_hd", false, "AVATAR_HD");
    }

    public GroupRankInfoDao(DaoConfig config) {
        super(config);
    }

    public GroupRankInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Apart from the AUTOINCREMENT key, every column is nullable TEXT, so any field may be
        // absent.
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP_RANK_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GROUP_ID\" TEXT ," + // 1: groupId
                "\"UID\" TEXT ," + // 2: uid
                "\"TEAM_ID\" TEXT ," + // 3: team_id
                "\"TEAM_NAME\" TEXT ," + // 4: team_name
                "\"AVATAR_HD\" TEXT);"); // 5: avatar_hd
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP_RANK_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupRankInfo entity) {
        // Statements are reused, so clearing first makes each skipped null field bind as NULL
        // instead of keeping the previous entity's value.
        stmt.clearBindings();
        // Each field binds at its ordinal plus one: id (ordinal 0) at 1, groupId at 2, and
        // avatar_hd (ordinal 5) at 6; a null field is skipped and stays NULL.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(2, groupId);
        }
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(3, uid);
        }
        String team_id = entity.getTeam_id();
        if (team_id != null) {
            stmt.bindString(4, team_id);
        }
        String team_name = entity.getTeam_name();
        if (team_name != null) {
            stmt.bindString(5, team_name);
        }
        String avatar_hd = entity.getAvatar_hd();
        if (avatar_hd != null) {
            stmt.bindString(6, avatar_hd);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, but for Android's SQLiteStatement; both
     * must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupRankInfo entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(2, groupId);
        }
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(3, uid);
        }
        String team_id = entity.getTeam_id();
        if (team_id != null) {
            stmt.bindString(4, team_id);
        }
        String team_name = entity.getTeam_name();
        if (team_name != null) {
            stmt.bindString(5, team_name);
        }
        String avatar_hd = entity.getAvatar_hd();
        if (avatar_hd != null) {
            stmt.bindString(6, avatar_hd);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the _id column is NULL; offset is where this entity's columns start in
        // the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GroupRankInfo readEntity(Cursor cursor, int offset) {
        // Every column is nullable, so each is checked with isNull first, and SQL NULL becomes
        // null in the entity.
        GroupRankInfo entity = new GroupRankInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // groupId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // uid
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // team_id
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // team_name
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // avatar_hd
        );
        return entity;
    }

    /**
     * Overwrites all six fields of an existing entity in the same column order as the constructor
     * overload, so an instance can be reloaded in place.
     */
    @Override
    public void readEntity(Cursor cursor, GroupRankInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTeam_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTeam_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAvatar_hd(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /**
     * Copies the SQLite row id into the entity: inserting with a null id into a new table gives
     * rowId 1, so the entity's id becomes 1.
     */
    @Override
    protected final Long updateKeyAfterInsert(GroupRankInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GroupRankInfo entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GroupRankInfo entity) {
        // Dereferences entity, so it must be non-null; a null id means the row has not been
        // inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
