/*
 * Maps SystemNotice objects to rows of the SYSTEM_NOTICE SQLite table for greenDAO's AbstractDao
 * base class. Each Properties entry has an ordinal, and that ordinal is used in three places: it
 * is the column's position in createTable, the bind index minus one in both bindValues overloads,
 * and the offset added to the cursor start in both readEntity methods. Writes go through
 * bindValues, which fills a prepared statement from the entity's getters. Reads go through
 * readEntity, which either builds a new entity or overwrites an existing one from a cursor row.
 * The primary key is the long uniqueid stored in _id, and updateKeyAfterInsert writes the inserted
 * row id back into the entity.
 */
package com.up72.sandan.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.up72.sandan.ui.msg.entity.SystemNotice;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SYSTEM_NOTICE".
*/
public class SystemNoticeDao extends AbstractDao<SystemNotice, Long> {

    /**
     * The same table name is also hard-coded, quoted, inside createTable and dropTable, so a
     * rename has to change all three.
     */
    public static final String TABLENAME = "SYSTEM_NOTICE";

    /**
     * Properties of entity SystemNotice.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, property name, primary-key flag and column name.
         * Uniqueid is the only entry flagged as key and the only one mapped to the column _id
         * rather than an upper-case name.
         */
        public final static Property Uniqueid = new Property(0, long.class, "uniqueid", true, "_id");
        /**
         * String properties become nullable TEXT columns, while long and int properties become NOT
         * NULL INTEGER columns. This split drives the null checks in bindValues and readEntity.
         */
        public final static Property LoginUser = new Property(1, String.class, "loginUser", false, "LOGIN_USER");
        public final static Property Add_time = new Property(2, long.class, "add_time", false, "ADD_TIME");
        public final static Property Group_avatar = new Property(3, String.class, "group_avatar", false, "GROUP_AVATAR");
        public final static Property Group_id = new Property(4, int.class, "group_id", false, "GROUP_ID");
        public final static Property Detail = new Property(5, String.class, "detail", false, "DETAIL");
        public final static Property Dyn_id = new Property(6, String.class, "dyn_id", false, "DYN_ID");
        public final static Property Dyn_uid = new Property(7, String.class, "dyn_uid", false, "DYN_UID");
        public final static Property Is_del = new Property(8, int.class, "is_del", false, "IS_DEL");
        public final static Property Is_follow = new Property(9, int.class, "is_follow", false, "IS_FOLLOW");
        public final static Property Is_read = new Property(10, int.class, "is_read", false, "IS_READ");
        public final static Property Message_content = new Property(11, String.class, "message_content", false, "MESSAGE_CONTENT");
        public final static Property Message_type = new Property(12, String.class, "message_type", false, "MESSAGE_TYPE");
        public final static Property Receiver_user_id = new Property(13, String.class, "receiver_user_id", false, "RECEIVER_USER_ID");
        public final static Property Send_user_avatar = new Property(14, String.class, "send_user_avatar", false, "SEND_USER_AVATAR");
        public final static Property Send_user_id = new Property(15, String.class, "send_user_id", false, "SEND_USER_ID");
        public final static Property Send_user_name = new Property(16, String.class, "send_user_name", false, "SEND_USER_NAME");
        public final static Property Type = new Property(17, int.class, "type", false, "TYPE");
    }


    public SystemNoticeDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This form also hands the DaoSession to AbstractDao. The one-argument form passes only the
     * config.
     */
    public SystemNoticeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the table name apart. With ifNotExists true the statement
        // starts "CREATE TABLE IF NOT EXISTS ", so running it against an existing table does
        // nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns must appear in Properties ordinal order, because readEntity reads them by
        // position. Appending a column means adding a Property with the next ordinal, a bind at
        // ordinal plus one, and a cursor read at offset plus ordinal.
        db.execSQL("CREATE TABLE " + constraint + "\"SYSTEM_NOTICE\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: uniqueid
                "\"LOGIN_USER\" TEXT," + // 1: loginUser
                "\"ADD_TIME\" INTEGER NOT NULL ," + // 2: add_time
                "\"GROUP_AVATAR\" TEXT," + // 3: group_avatar
                "\"GROUP_ID\" INTEGER NOT NULL ," + // 4: group_id
                "\"DETAIL\" TEXT," + // 5: detail
                "\"DYN_ID\" TEXT," + // 6: dyn_id
                "\"DYN_UID\" TEXT," + // 7: dyn_uid
                "\"IS_DEL\" INTEGER NOT NULL ," + // 8: is_del
                "\"IS_FOLLOW\" INTEGER NOT NULL ," + // 9: is_follow
                "\"IS_READ\" INTEGER NOT NULL ," + // 10: is_read
                "\"MESSAGE_CONTENT\" TEXT," + // 11: message_content
                "\"MESSAGE_TYPE\" TEXT," + // 12: message_type
                "\"RECEIVER_USER_ID\" TEXT," + // 13: receiver_user_id
                "\"SEND_USER_AVATAR\" TEXT," + // 14: send_user_avatar
                "\"SEND_USER_ID\" TEXT," + // 15: send_user_id
                "\"SEND_USER_NAME\" TEXT," + // 16: send_user_name
                "\"TYPE\" INTEGER NOT NULL );"); // 17: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false this yields DROP TABLE "SYSTEM_NOTICE", which fails when the table
        // is absent. With true, the missing table is tolerated.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYSTEM_NOTICE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SystemNotice entity) {
        // The statement may be reused across entities, and null strings are skipped rather than
        // bound. Clearing first makes every skipped slot read as NULL instead of keeping the
        // previous entity's value.
        stmt.clearBindings();
        // Bind indices are 1-based, each being the Property ordinal plus one. For example, Type
        // has ordinal 17 and binds at 18. The key is always bound, so the row takes whatever
        // uniqueid the entity holds.
        stmt.bindLong(1, entity.getUniqueid());
 
        // A null string leaves slot 2 unbound, which after clearBindings stores SQL NULL in
        // LOGIN_USER.
        String loginUser = entity.getLoginUser();
        if (loginUser != null) {
            stmt.bindString(2, loginUser);
        }
        stmt.bindLong(3, entity.getAdd_time());
 
        String group_avatar = entity.getGroup_avatar();
        if (group_avatar != null) {
            stmt.bindString(4, group_avatar);
        }
        stmt.bindLong(5, entity.getGroup_id());
 
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(6, detail);
        }
 
        String dyn_id = entity.getDyn_id();
        if (dyn_id != null) {
            stmt.bindString(7, dyn_id);
        }
 
        String dyn_uid = entity.getDyn_uid();
        if (dyn_uid != null) {
            stmt.bindString(8, dyn_uid);
        }
        // The int flags widen to long for bindLong, and readEntity narrows them back with getInt.
        stmt.bindLong(9, entity.getIs_del());
        stmt.bindLong(10, entity.getIs_follow());
        stmt.bindLong(11, entity.getIs_read());
 
        String message_content = entity.getMessage_content();
        if (message_content != null) {
            stmt.bindString(12, message_content);
        }
 
        String message_type = entity.getMessage_type();
        if (message_type != null) {
            stmt.bindString(13, message_type);
        }
 
        String receiver_user_id = entity.getReceiver_user_id();
        if (receiver_user_id != null) {
            stmt.bindString(14, receiver_user_id);
        }
 
        String send_user_avatar = entity.getSend_user_avatar();
        if (send_user_avatar != null) {
            stmt.bindString(15, send_user_avatar);
        }
 
        String send_user_id = entity.getSend_user_id();
        if (send_user_id != null) {
            stmt.bindString(16, send_user_id);
        }
 
        String send_user_name = entity.getSend_user_name();
        if (send_user_name != null) {
            stmt.bindString(17, send_user_name);
        }
        stmt.bindLong(18, entity.getType());
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement. The two must stay
     * identical in index and null handling, or rows written through one path will differ from the
     * other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SystemNotice entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getUniqueid());
 
        String loginUser = entity.getLoginUser();
        if (loginUser != null) {
            stmt.bindString(2, loginUser);
        }
        stmt.bindLong(3, entity.getAdd_time());
 
        String group_avatar = entity.getGroup_avatar();
        if (group_avatar != null) {
            stmt.bindString(4, group_avatar);
        }
        stmt.bindLong(5, entity.getGroup_id());
 
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(6, detail);
        }
 
        String dyn_id = entity.getDyn_id();
        if (dyn_id != null) {
            stmt.bindString(7, dyn_id);
        }
 
        String dyn_uid = entity.getDyn_uid();
        if (dyn_uid != null) {
            stmt.bindString(8, dyn_uid);
        }
        stmt.bindLong(9, entity.getIs_del());
        stmt.bindLong(10, entity.getIs_follow());
        stmt.bindLong(11, entity.getIs_read());
 
        String message_content = entity.getMessage_content();
        if (message_content != null) {
            stmt.bindString(12, message_content);
        }
 
        String message_type = entity.getMessage_type();
        if (message_type != null) {
            stmt.bindString(13, message_type);
        }
 
        String receiver_user_id = entity.getReceiver_user_id();
        if (receiver_user_id != null) {
            stmt.bindString(14, receiver_user_id);
        }
 
        String send_user_avatar = entity.getSend_user_avatar();
        if (send_user_avatar != null) {
            stmt.bindString(15, send_user_avatar);
        }
 
        String send_user_id = entity.getSend_user_id();
        if (send_user_id != null) {
            stmt.bindString(16, send_user_id);
        }
 
        String send_user_name = entity.getSend_user_name();
        if (send_user_name != null) {
            stmt.bindString(17, send_user_name);
        }
        stmt.bindLong(18, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor row, so the key sits at
        // offset plus 0. The column is NOT NULL, so getLong always has a value to read.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SystemNotice readEntity(Cursor cursor, int offset) {
        // Text columns are checked with isNull so SQL NULL becomes Java null, while NOT NULL
        // integer columns are read directly. For example, with offset 3 (three columns of another
        // table before this one), send_user_name is read from cursor column 19.
        SystemNotice entity = new SystemNotice(
            cursor.getLong(offset + 0), // uniqueid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // loginUser
            cursor.getLong(offset + 2), // add_time
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // group_avatar
            cursor.getInt(offset + 4), // group_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // detail
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // dyn_id
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // dyn_uid
            cursor.getInt(offset + 8), // is_del
            cursor.getInt(offset + 9), // is_follow
            cursor.getInt(offset + 10), // is_read
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // message_content
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // message_type
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // receiver_user_id
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // send_user_avatar
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // send_user_id
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // send_user_name
            cursor.getInt(offset + 17) // type
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SystemNotice entity, int offset) {
        // Overwrites every field of an existing instance in place, using the same positions as the
        // constructor-based readEntity. A column added to one method has to be added to the other
        // too.
        entity.setUniqueid(cursor.getLong(offset + 0));
        entity.setLoginUser(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAdd_time(cursor.getLong(offset + 2));
        entity.setGroup_avatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGroup_id(cursor.getInt(offset + 4));
        entity.setDetail(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDyn_id(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDyn_uid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIs_del(cursor.getInt(offset + 8));
        entity.setIs_follow(cursor.getInt(offset + 9));
        entity.setIs_read(cursor.getInt(offset + 10));
        entity.setMessage_content(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setMessage_type(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setReceiver_user_id(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSend_user_avatar(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSend_user_id(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSend_user_name(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setType(cursor.getInt(offset + 17));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SystemNotice entity, long rowId) {
        // Because _id is declared INTEGER PRIMARY KEY, SQLite uses it as the rowid. The rowId from
        // the insert is therefore the stored key, and it is copied into the entity so the
        // in-memory object matches its row.
        entity.setUniqueid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SystemNotice entity) {
        // A null entity gives a null key. Otherwise the primitive uniqueid is boxed, so a non-null
        // entity never yields a null key.
        if(entity != null) {
            return entity.getUniqueid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returns true because this entity exposes setters, which updateKeyAfterInsert and the
        // in-place readEntity write through.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(SystemNotice entity) {
        // Every call throws. uniqueid is a primitive long with no null state, so code working with
        // SystemNotice must not rely on hasKey to decide between insert and update.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }
    
}
