/*
 * A greenDAO mapping between LikeList objects and the LIKE_LIST table. createTable and dropTable
 * manage the schema. bindValues writes an entity into statement parameters 1 to 5, and readEntity
 * reads cursor columns offset to offset+4, both in the column order set in Properties. After an
 * insert, the generated row id is copied back into the entity, which is how it gets its key.
 */
package com.up72.sandan.likelist;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.up72.sandan.dao.LikeList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class LikeListDao extends AbstractDao<LikeList,Long> {
    public static final String TABLENAME = "LIKE_LIST";

    public LikeListDao(DaoConfig config) {
        super(config);
    }

    public LikeListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards both the table and its index, so a repeat call with ifNotExists
        // true leaves an existing schema alone.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LIKE_LIST\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," // 0: id
                + "\"GROUP_ID\" TEXT," // 1: group_id
                + "\"MESSAGE_SEQ\" TEXT," // 2: message_seq
                + "\"ACTION_SEQ\" TEXT," // 3: action_seq
                + "\"ISLIKE\" INTEGER NOT NULL );"); // 4: islike
        // With this unique index, a second row with the same non-null group id fails with a
        // constraint error, while SQLite lets many NULL group ids coexist.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_LIKE_LIST_GROUP_ID"
                + " ON \"LIKE_LIST\"" +
                " (\"GROUP_ID\" ASC);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping the table also removes its index.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIKE_LIST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LikeList entity){
        // Clearing first leaves every unbound parameter NULL, so a null field cannot keep the
        // previous entity's value. A NULL id lets AUTOINCREMENT assign the key.
        stmt.clearBindings();
        Long id = entity.getId();
        if(id != null){
            stmt.bindLong(1,id);
        }
        String groupId=entity.getGroup_id();
        if(groupId != null){
            stmt.bindString(2,groupId);
        }
        String messageSeq = entity.getMessage_seq();
        if(messageSeq != null){
            stmt.bindString(3,messageSeq);
        }
        String actionSeq= entity.getAction_seq();
        if(actionSeq != null){
            stmt.bindString(4,actionSeq);
        }
        // islike is bound unconditionally, matching the NOT NULL column.
        stmt.bindLong(5,entity.getIslike());
    }

    /**
     * Same binding for the Android SQLiteStatement path; its positions must match the other
     * overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LikeList entity){
        stmt.clearBindings();
        Long id = entity.getId();
        if(id != null){
            stmt.bindLong(1,id);
        }
        String groupId=entity.getGroup_id();
        if(groupId != null){
            stmt.bindString(2,groupId);
        }
        String messageSeq = entity.getMessage_seq();
        if(messageSeq != null){
            stmt.bindString(3,messageSeq);
        }
        String actionSeq= entity.getAction_seq();
        if(actionSeq != null){
            stmt.bindString(4,actionSeq);
        }
        stmt.bindLong(5,entity.getIslike());
    }

    @Override
    public Long readKey(Cursor cursor, int offset){
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * offset lets the five columns sit anywhere in a wider row: offset 2 reads columns 2 to 6.
     * ISLIKE skips the null check because its column is NOT NULL.
     */
    @Override
    public LikeList readEntity(Cursor cursor, int offset){
        LikeList entity = new LikeList(
                cursor.isNull(offset+0)? null : cursor.getLong(offset+0),
                cursor.isNull(offset+1)? null : cursor.getString(offset+1),
                cursor.isNull(offset+2)? null : cursor.getString(offset+2),
                cursor.isNull(offset+3)? null : cursor.getString(offset+3),
                cursor.getInt(offset+4)
        );
        return entity;
    }

    /**
     * Refreshes an existing instance in place from the same five columns.
     */
    @Override
    public void readEntity(Cursor cursor, LikeList entity, int offset){
        entity.setId(cursor.isNull(offset+0) ? null : cursor.getLong(offset + 0));
        entity.setGroup_id(cursor.isNull(offset+1) ? null : cursor.getString(offset+1));
        entity.setMessage_seq(cursor.isNull(offset+2) ? null : cursor.getString(offset+2));
        entity.setAction_seq(cursor.isNull(offset+3) ? null : cursor.getString(offset+3));
        entity.setIslike(cursor.getInt(offset+4));
    }

    /**
     * Copies the insert's row id into the entity, so later updates and deletes find the row.
     */
    @Override
    protected final Long updateKeyAfterInsert(LikeList entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity, whereas hasKey throws on one.
     */
    @Override
    public Long getKey(LikeList entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LikeList entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets update calls write changes to existing rows.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Ordinals 0 to 4 match the column order and cursor offsets. These are the handles for query
     * conditions such as Properties.Group_id.eq.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Group_id = new Property(1, String.class, "group_id", false, "GROUP_ID");
        public final static Property Message_seq = new Property(2, String.class, "message_seq", false, "MESSAGE_SEQ");
        public final static Property Action_seq = new Property(3, String.class, "action_seq", false, "ACTION_SEQ");
        public final static Property Islike = new Property(4, int.class, "islike", false, "ISLIKE");
    }
}
