/*
 * Maps GroupTeam objects to rows of the GROUP_TEAM SQLite table for greenDAO, keyed by a nullable
 * Long tid that the database fills in on insert. The same eleven-column order is used by the
 * Properties ordinals, the column list in createTable, the 1-based bind indexes in both bindValues
 * overloads and the cursor offsets in both readEntity methods. A column added or moved must
 * therefore be changed in all of them together. Primitive fields go to NOT NULL integer columns
 * and are always bound, while the Long key and the String fields are bound only when non-null and
 * read back as null from NULL cells.
 */
package com.up72.sandan.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.up72.sandan.cache.home.GroupTeam;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "GROUP_TEAM" (entity GroupTeam) */
public class GroupTeamDao extends AbstractDao<GroupTeam, Long> {

    /**
     * The same table name is also written literally inside the createTable and dropTable SQL, so a
     * rename has to touch all three places.
     */
    public static final String TABLENAME = "GROUP_TEAM";

    /** Properties of entity GroupTeam: column positions and names for QueryBuilder. */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, field name, primary-key flag and column name;
         * the ordinal is the cursor offset used in readEntity, so Name at 10 is read from offset +
         * 10 and bound at index 11.
         */
        public final static Property Tid = new Property(0, Long.class, "tid", true, "TID");
        public final static Property Position = new Property(1, int.class, "position", false, "POSITION");
        public final static Property Score = new Property(2, int.class, "score", false, "SCORE");
        public final static Property Cache_time = new Property(3, long.class, "cache_time", false, "CACHE_TIME");
        public final static Property Addtime = new Property(4, long.class, "addtime", false, "ADDTIME");
        public final static Property Id = new Property(5, String.class, "id", false, "ID");
        public final static Property Add_uid = new Property(6, String.class, "add_uid", false, "ADD_UID");
        public final static Property Group_id = new Property(7, String.class, "group_id", false, "GROUP_ID");
        public final static Property Avatar_hd = new Property(8, String.class, "avatar_hd", false, "AVATAR_HD");
        public final static Property Avatar_thumbnail = new Property(9, String.class, "avatar_thumbnail", false, "AVATAR_THUMBNAIL");
        public final static Property Name = new Property(10, String.class, "name", false, "NAME");
    }

    /**
     * Both constructors only hand their arguments to AbstractDao; this DAO keeps no session field
     * of its own.
     */
    public GroupTeamDao(DaoConfig config) {
        super(config);
    }

    public GroupTeamDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL starts "CREATE TABLE IF NOT EXISTS", which does nothing
        // when the table is already there; with false a second call fails because the table
        // exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP_TEAM\" (" +
                "\"TID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: tid
                "\"POSITION\" INTEGER NOT NULL ," + // 1: position
                "\"SCORE\" INTEGER NOT NULL ," + // 2: score
                "\"CACHE_TIME\" INTEGER NOT NULL ," + // 3: cache_time
                "\"ADDTIME\" INTEGER NOT NULL ," + // 4: addtime
                "\"ID\" TEXT ," + // 5: id
                "\"ADD_UID\" TEXT ," + // 6: add_uid
                "\"GROUP_ID\" TEXT ," + // 7: group_id
                "\"AVATAR_HD\" TEXT ," + // 8: avatar_hd
                "\"AVATAR_THUMBNAIL\" TEXT ," + // 9: avatar_thumbnail
                "\"NAME\" TEXT);"); // 10: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Same pattern as createTable: with ifExists false, dropping a table that is not there
        // fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP_TEAM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupTeam entity) {
        // A statement can be reused for many entities, and a parameter left unbound is NULL, so
        // clearing first keeps a previous entity's value out of any slot this entity leaves empty.
        stmt.clearBindings();
        Long tid = entity.getTid();
        // A null tid leaves parameter 1 NULL, so SQLite's INTEGER PRIMARY KEY AUTOINCREMENT picks
        // a new row id, which updateKeyAfterInsert then copies back into the entity.
        if (tid != null) {
            stmt.bindLong(1, tid);
        }
        // Bind indexes are 1-based, one more than the Properties ordinal: position is ordinal 1
        // and binds at index 2.
        stmt.bindLong(2, entity.getPosition());
        stmt.bindLong(3, entity.getScore());
        stmt.bindLong(4, entity.getCache_time());
        stmt.bindLong(5, entity.getAddtime());
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(6, id);
        }
        String add_uid = entity.getAdd_uid();
        if (add_uid != null) {
            stmt.bindString(7, add_uid);
        }
        String group_id = entity.getGroup_id();
        if (group_id != null) {
            stmt.bindString(8, group_id);
        }
        String avatar_hd = entity.getAvatar_hd();
        if (avatar_hd != null) {
            stmt.bindString(9, avatar_hd);
        }
        String avatar_thumbnail = entity.getAvatar_thumbnail();
        if (avatar_thumbnail != null) {
            stmt.bindString(10, avatar_thumbnail);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(11, name);
        }
    }

    /**
     * Binds exactly as the DatabaseStatement overload does, but on Android's SQLiteStatement; the
     * two overloads must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupTeam entity) {
        stmt.clearBindings();
        Long tid = entity.getTid();
        if (tid != null) {
            stmt.bindLong(1, tid);
        }
        stmt.bindLong(2, entity.getPosition());
        stmt.bindLong(3, entity.getScore());
        stmt.bindLong(4, entity.getCache_time());
        stmt.bindLong(5, entity.getAddtime());
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(6, id);
        }
        String add_uid = entity.getAdd_uid();
        if (add_uid != null) {
            stmt.bindString(7, add_uid);
        }
        String group_id = entity.getGroup_id();
        if (group_id != null) {
            stmt.bindString(8, group_id);
        }
        String avatar_hd = entity.getAvatar_hd();
        if (avatar_hd != null) {
            stmt.bindString(9, avatar_hd);
        }
        String avatar_thumbnail = entity.getAvatar_thumbnail();
        if (avatar_thumbnail != null) {
            stmt.bindString(10, avatar_thumbnail);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(11, name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor row, 0 for a plain query
        // on this table; the key is at offset + 0 and comes back null when the cell is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GroupTeam readEntity(Cursor cursor, int offset) {
        // Builds a new GroupTeam from the row in constructor order; the NOT NULL integer columns
        // are read without isNull checks, while the key and the TEXT columns turn NULL into null.
        GroupTeam entity = new GroupTeam( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // tid
                cursor.getInt(offset + 1), // position
                cursor.getInt(offset + 2), // score
                cursor.getLong(offset + 3), // cache_time
                cursor.getLong(offset + 4), // addtime
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // id
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // add_uid
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // group_id
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // avatar_hd
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // avatar_thumbnail
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // name
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GroupTeam entity, int offset) {
        // Overwrites every field of an existing object from the row, using the same columns and
        // null rules as the constructor form above.
        entity.setTid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPosition(cursor.getInt(offset + 1));
        entity.setScore(cursor.getInt(offset + 2));
        entity.setCache_time(cursor.getLong(offset + 3));
        entity.setAddtime(cursor.getLong(offset + 4));
        entity.setId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAdd_uid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGroup_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAvatar_hd(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAvatar_thumbnail(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(GroupTeam entity, long rowId) {
        // rowId is the id SQLite gave the new row; for example, inserting with tid null and
        // getting row 7 sets tid to 7 and returns 7 as the key.
        entity.setTid(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GroupTeam entity) {
        // A null entity gives a null key here rather than an exception.
        if (entity != null) {
            return entity.getTid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GroupTeam entity) {
        // Needs a non-null entity; returns true once tid is set, either by the caller or by
        // updateKeyAfterInsert.
        return entity.getTid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the AbstractDao base that GroupTeam objects may be updated through this DAO.
        return true;
    }

}
