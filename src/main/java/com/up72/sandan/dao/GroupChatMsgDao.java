/*
 * Maps GroupChatMsg objects to rows of the GROUP_CHAT_MSG SQLite table for greenDAO, keyed by a
 * text id that the caller supplies. Four places describe the same thirteen columns: the Properties
 * ordinals, the column order in createTable, the 1-based bind indices in bindValues and the cursor
 * offsets in readEntity. Adding, removing or reordering a column means changing all four together.
 * Three converter objects turn the UiShowMsg, FunctionMsg and UiTipsMsg members into TEXT on write
 * and back into objects on read. Because the key comes from the entity, nothing is written back
 * into it after an insert.
 */
package com.up72.sandan.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.up72.sandan.ui.chat.model.bean.FunctionMsg;
import com.up72.sandan.ui.chat.model.bean.UiShowMsg;
import com.up72.sandan.ui.chat.model.bean.UiTipsMsg;
import com.up72.sandan.ui.chat.model.convert.FunctionConvert;
import com.up72.sandan.ui.chat.model.convert.UiShowMsgConvert;
import com.up72.sandan.ui.chat.model.convert.UiTipsMsgConvert;
import com.up72.sandan.ui.chat.model.entity.GroupChatMsg;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "GROUP_CHAT_MSG" (entity GroupChatMsg) */
public class GroupChatMsgDao extends AbstractDao<GroupChatMsg, String> {

    /**
     * Table name, the same literal that createTable and dropTable quote.
     */
    public static final String TABLENAME = "GROUP_CHAT_MSG";

    /** Properties of entity GroupChatMsg: column positions and names for QueryBuilder. */
    public static class Properties {
        /**
         * Id is the primary key (fourth argument true) and maps to the ID column; each Property's
         * first argument is its column ordinal, which readEntity adds to offset.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property MsgId = new Property(1, String.class, "msgId", false, "MSG_ID");
        /**
         * msgSeq, msgType, msgTime and status are primitives, so their columns are NOT NULL and
         * they are bound and read without a null check.
         */
        public final static Property MsgSeq = new Property(2, long.class, "msgSeq", false, "MSG_SEQ");
        public final static Property Peer = new Property(3, String.class, "peer", false, "PEER");
        public final static Property FromUser = new Property(4, String.class, "fromUser", false, "FROM_USER");
        public final static Property MsgType = new Property(5, int.class, "msgType", false, "MSG_TYPE");
        public final static Property FilePath = new Property(6, String.class, "filePath", false, "FILE_PATH");
        public final static Property MsgTime = new Property(7, long.class, "msgTime", false, "MSG_TIME");
        public final static Property Status = new Property(8, int.class, "status", false, "STATUS");
        public final static Property Extra = new Property(9, String.class, "extra", false, "EXTRA");
        /**
         * The last three are declared String because the column holds the converter's text, not
         * the object type the entity exposes.
         */
        public final static Property UiShowMsg = new Property(10, String.class, "uiShowMsg", false, "UI_SHOW_MSG");
        public final static Property FunctionMsg = new Property(11, String.class, "functionMsg", false, "FUNCTION_MSG");
        public final static Property UiTipsMsg = new Property(12, String.class, "uiTipsMsg", false, "UI_TIPS_MSG");
    }

    /**
     * Each converter is used on the write path (convertToDatabaseValue) and the read path
     * (convertToEntityProperty), and only ever with non-null values, because nulls are handled
     * around each call.
     */
    private final UiShowMsgConvert uiShowMsgConverter = new UiShowMsgConvert();
    private final FunctionConvert functionMsgConverter = new FunctionConvert();
    private final UiTipsMsgConvert uiTipsMsgConverter = new UiTipsMsgConvert();

    public GroupChatMsgDao(DaoConfig config) {
        super(config);
    }

    public GroupChatMsgDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling createTable on a database that already has the table does
        // nothing instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is TEXT PRIMARY KEY NOT NULL, so an entity whose id is null cannot be inserted: its
        // parameter 1 stays NULL and SQLite rejects the row.
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP_CHAT_MSG\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"MSG_ID\" TEXT ," + // 1: msgId
                "\"MSG_SEQ\" INTEGER NOT NULL ," + // 2: msgSeq
                "\"PEER\" TEXT ," + // 3: peer
                "\"FROM_USER\" TEXT ," + // 4: fromUser
                "\"MSG_TYPE\" INTEGER NOT NULL ," + // 5: msgType
                "\"FILE_PATH\" TEXT ," + // 6: filePath
                "\"MSG_TIME\" INTEGER NOT NULL ," + // 7: msgTime
                "\"STATUS\" INTEGER NOT NULL ," + // 8: status
                "\"EXTRA\" TEXT ," + // 9: extra
                "\"UI_SHOW_MSG\" TEXT ," + // 10: uiShowMsg
                "\"FUNCTION_MSG\" TEXT ," + // 11: functionMsg
                "\"UI_TIPS_MSG\" TEXT);"); // 12: uiTipsMsg
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL raise an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP_CHAT_MSG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupChatMsg entity) {
        // Statements are reused across entities, so clearing first makes every skipped null field
        // bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
        // Bind index is the property ordinal plus one because SQLite parameters are 1-based: id
        // (ordinal 0) goes to 1, and uiTipsMsg (ordinal 12) goes to 13.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(2, msgId);
        }
        stmt.bindLong(3, entity.getMsgSeq());
        String peer = entity.getPeer();
        if (peer != null) {
            stmt.bindString(4, peer);
        }
        String fromUser = entity.getFromUser();
        if (fromUser != null) {
            stmt.bindString(5, fromUser);
        }
        stmt.bindLong(6, entity.getMsgType());
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(7, filePath);
        }
        stmt.bindLong(8, entity.getMsgTime());
        stmt.bindLong(9, entity.getStatus());
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(10, extra);
        }
        // Object members are stored as the converter's string; a null object skips the bind, so
        // the column stays NULL.
        UiShowMsg uiShowMsg = entity.getUiShowMsg();
        if (uiShowMsg != null) {
            stmt.bindString(11, uiShowMsgConverter.convertToDatabaseValue(uiShowMsg));
        }
        FunctionMsg functionMsg = entity.getFunctionMsg();
        if (functionMsg != null) {
            stmt.bindString(12, functionMsgConverter.convertToDatabaseValue(functionMsg));
        }
        UiTipsMsg uiTipsMsg = entity.getUiTipsMsg();
        if (uiTipsMsg != null) {
            stmt.bindString(13, uiTipsMsgConverter.convertToDatabaseValue(uiTipsMsg));
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, but for Android's SQLiteStatement; the two
     * must stay identical so that either statement path writes the same row.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupChatMsg entity) {
        stmt.clearBindings();
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(2, msgId);
        }
        stmt.bindLong(3, entity.getMsgSeq());
        String peer = entity.getPeer();
        if (peer != null) {
            stmt.bindString(4, peer);
        }
        String fromUser = entity.getFromUser();
        if (fromUser != null) {
            stmt.bindString(5, fromUser);
        }
        stmt.bindLong(6, entity.getMsgType());
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(7, filePath);
        }
        stmt.bindLong(8, entity.getMsgTime());
        stmt.bindLong(9, entity.getStatus());
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(10, extra);
        }
        UiShowMsg uiShowMsg = entity.getUiShowMsg();
        if (uiShowMsg != null) {
            stmt.bindString(11, uiShowMsgConverter.convertToDatabaseValue(uiShowMsg));
        }
        FunctionMsg functionMsg = entity.getFunctionMsg();
        if (functionMsg != null) {
            stmt.bindString(12, functionMsgConverter.convertToDatabaseValue(functionMsg));
        }
        UiTipsMsg uiTipsMsg = entity.getUiTipsMsg();
        if (uiTipsMsg != null) {
            stmt.bindString(13, uiTipsMsgConverter.convertToDatabaseValue(uiTipsMsg));
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column; offset is where this entity's columns start in the cursor
        // row, 0 when the row holds only this table's columns.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public GroupChatMsg readEntity(Cursor cursor, int offset) {
        // Builds a new entity from columns offset+0 to offset+12 in constructor order; text
        // columns map SQL NULL to null, and converter columns skip conversion when NULL.
        GroupChatMsg entity = new GroupChatMsg( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // msgId
                cursor.getLong(offset + 2), // msgSeq
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // peer
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fromUser
                cursor.getInt(offset + 5), // msgType
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // filePath
                cursor.getLong(offset + 7), // msgTime
                cursor.getInt(offset + 8), // status
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // extra
                cursor.isNull(offset + 10) ? null : uiShowMsgConverter.convertToEntityProperty(cursor.getString(offset + 10)), // uiShowMsg
                cursor.isNull(offset + 11) ? null : functionMsgConverter.convertToEntityProperty(cursor.getString(offset + 11)), // functionMsg
                cursor.isNull(offset + 12) ? null : uiTipsMsgConverter.convertToEntityProperty(cursor.getString(offset + 12)) // uiTipsMsg
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the row, in the same column order as the
     * other overload, so an instance can be reloaded in place.
     */
    @Override
    public void readEntity(Cursor cursor, GroupChatMsg entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMsgId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMsgSeq(cursor.getLong(offset + 2));
        entity.setPeer(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFromUser(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMsgType(cursor.getInt(offset + 5));
        entity.setFilePath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMsgTime(cursor.getLong(offset + 7));
        entity.setStatus(cursor.getInt(offset + 8));
        entity.setExtra(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUiShowMsg(cursor.isNull(offset + 10) ? null : uiShowMsgConverter.convertToEntityProperty(cursor.getString(offset + 10)));
        entity.setFunctionMsg(cursor.isNull(offset + 11) ? null : functionMsgConverter.convertToEntityProperty(cursor.getString(offset + 11)));
        entity.setUiTipsMsg(cursor.isNull(offset + 12) ? null : uiTipsMsgConverter.convertToEntityProperty(cursor.getString(offset + 12)));
    }

    /**
     * The key is the entity's own text id, so the SQLite rowId is ignored and the entity is left
     * unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(GroupChatMsg entity, long rowId) {
        return entity.getId();
    }

    /**
     * A null entity yields a null key rather than an exception.
     */
    @Override
    public String getKey(GroupChatMsg entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity directly, so the caller must pass a non-null entity;
     * an entity with a null id counts as having no key.
     */
    @Override
    public boolean hasKey(GroupChatMsg entity) {
        return entity.getId() != null;
    }

    /**
     * True, and the in-place readEntity overload relies on it by calling a setter for every
     * column.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
