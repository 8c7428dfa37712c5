/*
 * Stores JoinGroupData objects in the JOIN_GROUP_DATA table for greenDAO, turning a group-info
 * object and two lists into TEXT through three property converters and back again on read. The key
 * type is Void: there is no key column, readKey, getKey and updateKeyAfterInsert give null, and
 * hasKey gives false. The five columns follow one order across Properties, createTable, both
 * bindValues overloads and both readEntity methods, and with no key column first, bind index 1 is
 * GROUP_INFO.
 */
package com.up72.sandan.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.up72.sandan.cache.home.GroupInfoBeanCastsConvert;
import com.up72.sandan.cache.home.MsgDataCastsConvert;
import com.up72.sandan.cache.home.TeamInfoCastsConvert;
import com.up72.sandan.modeltest.GroupInfoBean;
import com.up72.sandan.modeltest.JoinGroupData;
import com.up72.sandan.modeltest.MsgDataBean;
import com.up72.sandan.modeltest.TeamInfoBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "JOIN_GROUP_DATA" (entity JoinGroupData); the entity has no key, so rows are only inserted, queried and deleted together */
public class JoinGroupDataDao extends AbstractDao<JoinGroupData, Void> {

    public static final String TABLENAME = "JOIN_GROUP_DATA";

    /** Properties of entity JoinGroupData: column positions and names for QueryBuilder. */
    public static class Properties {
        /**
         * Group_info, Msg_data and Team_info are declared as String because the columns hold the
         * converters' text forms, not the entity's object types.
         */
        public final static Property Group_info = new Property(0, String.class, "group_info", false, "GROUP_INFO");
        public final static Property Member_count = new Property(1, int.class, "member_count", false, "MEMBER_COUNT");
        public final static Property Msg_data = new Property(2, String.class, "msg_data", false, "MSG_DATA");
        public final static Property Team_info = new Property(3, String.class, "team_info", false, "TEAM_INFO");
        public final static Property Unread = new Property(4, long.class, "unread", false, "UNREAD");
    }

    /**
     * One instance of each converter per DAO, shared by writing and reading; the text a
     * converter's convertToDatabaseValue writes must be what its convertToEntityProperty can read
     * back.
     */
    private final GroupInfoBeanCastsConvert group_infoConverter = new GroupInfoBeanCastsConvert();
    private final MsgDataCastsConvert msg_dataConverter = new MsgDataCastsConvert();
    private final TeamInfoCastsConvert team_infoConverter = new TeamInfoCastsConvert();

    public JoinGroupDataDao(DaoConfig config) {
        super(config);
    }

    public JoinGroupDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // There is no PRIMARY KEY column; member_count and unread are NOT NULL because they come
        // from primitive fields that are always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"JOIN_GROUP_DATA\" (" +
                "\"GROUP_INFO\" TEXT ," + // 0: group_info
                "\"MEMBER_COUNT\" INTEGER NOT NULL ," + // 1: member_count
                "\"MSG_DATA\" TEXT ," + // 2: msg_data
                "\"TEAM_INFO\" TEXT ," + // 3: team_info
                "\"UNREAD\" INTEGER NOT NULL);"); // 4: unread
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"JOIN_GROUP_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, JoinGroupData entity) {
        // Clearing first keeps a previous entity's values out of slots this entity leaves null,
        // since an unbound parameter is NULL.
        stmt.clearBindings();
        GroupInfoBean group_info = entity.getGroup_info();
        // A null property is left unbound so its column stores NULL; the converters are only
        // called with non-null values.
        if (group_info != null) {
            stmt.bindString(1, group_infoConverter.convertToDatabaseValue(group_info));
        }
        // The primitive count is always bound, at index 2 because no key column comes before it.
        stmt.bindLong(2, entity.getMember_count());
        List<MsgDataBean> msg_data = entity.getMsg_data();
        if (msg_data != null) {
            stmt.bindString(3, msg_dataConverter.convertToDatabaseValue(msg_data));
        }
        List<TeamInfoBean> team_info = entity.getTeam_info();
        if (team_info != null) {
            stmt.bindString(4, team_infoConverter.convertToDatabaseValue(team_info));
        }
        stmt.bindLong(5, entity.getUnread());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, JoinGroupData entity) {
        stmt.clearBindings();
        GroupInfoBean group_info = entity.getGroup_info();
        if (group_info != null) {
            stmt.bindString(1, group_infoConverter.convertToDatabaseValue(group_info));
        }
        stmt.bindLong(2, entity.getMember_count());
        List<MsgDataBean> msg_data = entity.getMsg_data();
        if (msg_data != null) {
            stmt.bindString(3, msg_dataConverter.convertToDatabaseValue(msg_data));
        }
        List<TeamInfoBean> team_info = entity.getTeam_info();
        if (team_info != null) {
            stmt.bindString(4, team_infoConverter.convertToDatabaseValue(team_info));
        }
        stmt.bindLong(5, entity.getUnread());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so nothing is read from the cursor.
        return null;
    }

    @Override
    public JoinGroupData readEntity(Cursor cursor, int offset) {
        // A NULL cell gives null without calling its converter; otherwise the stored text is
        // passed to convertToEntityProperty. The two integer columns are read directly since they
        // are NOT NULL.
        JoinGroupData entity = new JoinGroupData( //
                cursor.isNull(offset + 0) ? null : group_infoConverter.convertToEntityProperty(cursor.getString(offset + 0)), // group_info
                cursor.getInt(offset + 1), // member_count
                cursor.isNull(offset + 2) ? null : msg_dataConverter.convertToEntityProperty(cursor.getString(offset + 2)), // msg_data
                cursor.isNull(offset + 3) ? null : team_infoConverter.convertToEntityProperty(cursor.getString(offset + 3)), // team_info
                cursor.getLong(offset + 4) // unread
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, JoinGroupData entity, int offset) {
        // Refreshes an existing object with the same columns and null handling as the constructor
        // form above.
        entity.setGroup_info(cursor.isNull(offset + 0) ? null : group_infoConverter.convertToEntityProperty(cursor.getString(offset + 0)));
        entity.setMember_count(cursor.getInt(offset + 1));
        entity.setMsg_data(cursor.isNull(offset + 2) ? null : msg_dataConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setTeam_info(cursor.isNull(offset + 3) ? null : team_infoConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setUnread(cursor.getLong(offset + 4));
    }

    /**
     * The new row id from the insert is discarded because the entity has no field to hold it.
     */
    @Override
    protected final Void updateKeyAfterInsert(JoinGroupData entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(JoinGroupData entity) {
        return null;
    }

    @Override
    public boolean hasKey(JoinGroupData entity) {
        // Always false, so the base class treats every JoinGroupData as having no key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
