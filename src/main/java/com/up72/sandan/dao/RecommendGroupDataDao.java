/*
 * Stores RecommendGroupData objects in RECOMMEND_GROUP_DATA for greenDAO, using the same converted
 * group-info, message-list and team-list columns as the join-group mapping, plus a Long key in
 * "_id" and a TYPE text column. On insert a null id lets SQLite assign the row id, which
 * updateKeyAfterInsert copies into the entity. Reads turn the stored TEXT back into objects
 * through the three converters and map NULL cells to null. The seven-column order is shared across
 * Properties, createTable, both bindValues overloads and both readEntity methods.
 */
package com.up72.sandan.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.up72.sandan.cache.home.GroupInfoBeanCastsConvert;
import com.up72.sandan.cache.home.MsgDataCastsConvert;
import com.up72.sandan.cache.home.TeamInfoCastsConvert;
import com.up72.sandan.modeltest.GroupInfoBean;
import com.up72.sandan.modeltest.MsgDataBean;
import com.up72.sandan.modeltest.RecommendGroupData;
import com.up72.sandan.modeltest.TeamInfoBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "RECOMMEND_GROUP_DATA" (entity RecommendGroupData) */
public class RecommendGroupDataDao extends AbstractDao<RecommendGroupData, Long> {

    public static final String TABLENAME = "RECOMMEND_GROUP_DATA";

    /** Properties of entity RecommendGroupData: column positions and names for QueryBuilder. */
    public static class Properties {
        /**
         * Because the key comes first, every other property sits one ordinal later than in the
         * join-group mapping; for example, Unread is ordinal 5 here and binds at index 6.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Group_info = new Property(1, String.class, "group_info", false, "GROUP_INFO");
        public final static Property Member_count = new Property(2, int.class, "member_count", false, "MEMBER_COUNT");
        public final static Property Msg_data = new Property(3, String.class, "msg_data", false, "MSG_DATA");
        public final static Property Team_info = new Property(4, String.class, "team_info", false, "TEAM_INFO");
        public final static Property Unread = new Property(5, long.class, "unread", false, "UNREAD");
        /**
         * TYPE is stored as plain TEXT with no converter.
         */
        public final static Property Type = new Property(6, String.class, "type", false, "TYPE");
    }

    /**
     * One converter of each kind per DAO, shared by binding and reading; the text written must
     * round-trip through convertToEntityProperty.
     */
    private final GroupInfoBeanCastsConvert group_infoConverter = new GroupInfoBeanCastsConvert();
    private final MsgDataCastsConvert msg_dataConverter = new MsgDataCastsConvert();
    private final TeamInfoCastsConvert team_infoConverter = new TeamInfoCastsConvert();

    public RecommendGroupDataDao(DaoConfig config) {
        super(config);
    }

    public RecommendGroupDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // member_count and unread are NOT NULL because they come from primitive fields; every
        // other column may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"RECOMMEND_GROUP_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GROUP_INFO\" TEXT ," + // 1: group_info
                "\"MEMBER_COUNT\" INTEGER NOT NULL ," + // 2: member_count
                "\"MSG_DATA\" TEXT ," + // 3: msg_data
                "\"TEAM_INFO\" TEXT ," + // 4: team_info
                "\"UNREAD\" INTEGER NOT NULL ," + // 5: unread
                "\"TYPE\" TEXT);"); // 6: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECOMMEND_GROUP_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RecommendGroupData entity) {
        // Clearing first keeps a previous entity's values out of slots this entity leaves null.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL so SQLite's AUTOINCREMENT key assigns a new row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        GroupInfoBean group_info = entity.getGroup_info();
        // The group info is converted to text only when non-null; a null value leaves the column
        // NULL and is never passed to the converter.
        if (group_info != null) {
            stmt.bindString(2, group_infoConverter.convertToDatabaseValue(group_info));
        }
        stmt.bindLong(3, entity.getMember_count());
        List<MsgDataBean> msg_data = entity.getMsg_data();
        if (msg_data != null) {
            stmt.bindString(4, msg_dataConverter.convertToDatabaseValue(msg_data));
        }
        List<TeamInfoBean> team_info = entity.getTeam_info();
        if (team_info != null) {
            stmt.bindString(5, team_infoConverter.convertToDatabaseValue(team_info));
        }
        // unread is a primitive long and is always bound, at index 6.
        stmt.bindLong(6, entity.getUnread());
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(7, type);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, for Android's SQLiteStatement; both must be
     * changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RecommendGroupData entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        GroupInfoBean group_info = entity.getGroup_info();
        if (group_info != null) {
            stmt.bindString(2, group_infoConverter.convertToDatabaseValue(group_info));
        }
        stmt.bindLong(3, entity.getMember_count());
        List<MsgDataBean> msg_data = entity.getMsg_data();
        if (msg_data != null) {
            stmt.bindString(4, msg_dataConverter.convertToDatabaseValue(msg_data));
        }
        List<TeamInfoBean> team_info = entity.getTeam_info();
        if (team_info != null) {
            stmt.bindString(5, team_infoConverter.convertToDatabaseValue(team_info));
        }
        stmt.bindLong(6, entity.getUnread());
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(7, type);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is at offset + 0; a NULL cell gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RecommendGroupData readEntity(Cursor cursor, int offset) {
        // Builds the entity in constructor order; converted columns are decoded only when not
        // NULL, and the NOT NULL integer columns at offset + 2 and offset + 5 are read without
        // checks.
        RecommendGroupData entity = new RecommendGroupData( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : group_infoConverter.convertToEntityProperty(cursor.getString(offset + 1)), // group_info
                cursor.getInt(offset + 2), // member_count
                cursor.isNull(offset + 3) ? null : msg_dataConverter.convertToEntityProperty(cursor.getString(offset + 3)), // msg_data
                cursor.isNull(offset + 4) ? null : team_infoConverter.convertToEntityProperty(cursor.getString(offset + 4)), // team_info
                cursor.getLong(offset + 5), // unread
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RecommendGroupData entity, int offset) {
        // Refreshes an existing object with the same columns and null handling as the constructor
        // form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroup_info(cursor.isNull(offset + 1) ? null : group_infoConverter.convertToEntityProperty(cursor.getString(offset + 1)));
        entity.setMember_count(cursor.getInt(offset + 2));
        entity.setMsg_data(cursor.isNull(offset + 3) ? null : msg_dataConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setTeam_info(cursor.isNull(offset + 4) ? null : team_infoConverter.convertToEntityProperty(cursor.getString(offset + 4)));
        entity.setUnread(cursor.getLong(offset + 5));
        entity.setType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(RecommendGroupData entity, long rowId) {
        // Stores SQLite's new row id in the entity; for example, rowId 3 sets id to 3 and returns
        // 3.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RecommendGroupData entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RecommendGroupData entity) {
        // Requires a non-null entity; true once id is set by the caller or after insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
