/*
 * Persists GroupInfo objects in the GROUP_INFO SQLite table for greenDAO, keyed by an
 * auto-incremented long _id. Scalar fields are stored directly, and the boolean isDel is stored as
 * 0 or 1. The GroupInfoBean object and the two bean lists go through three converter objects and
 * are stored as TEXT. Writes go through either bindValues overload and reads through readKey or a
 * readEntity overload, so createTable's column order, the Properties ordinals, the bind indices
 * and the cursor offsets must stay aligned. After an insert, the row id the database assigned is
 * copied back into the entity.
 */
package com.up72.sandan.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.up72.sandan.cache.home.GroupInfo;
import com.up72.sandan.cache.home.GroupInfoBeanCastsConvert;
import com.up72.sandan.cache.home.MsgDataCastsConvert;
import com.up72.sandan.cache.home.TeamInfoCastsConvert;
import com.up72.sandan.modeltest.GroupInfoBean;
import com.up72.sandan.modeltest.MsgDataBean;
import com.up72.sandan.modeltest.TeamInfoBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "GROUP_INFO" (entity GroupInfo) */
public class GroupInfoDao extends AbstractDao<GroupInfo, Long> {

    /**
     * Table name, the same literal that createTable and dropTable quote.
     */
    public static final String TABLENAME = "GROUP_INFO";

    /** Properties of entity GroupInfo: column positions and names for QueryBuilder. */
    public static class Properties {
        /**
         * The key is a boxed Long so it can be null before the first insert; its column is named
         * _id rather than ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BelongPage = new Property(1, int.class, "belongPage", false, "BELONG_PAGE");
        /**
         * isDel is a boolean property backed by an INTEGER column holding 1 for true and 0 for
         * false.
         */
        public final static Property IsDel = new Property(2, boolean.class, "isDel", false, "IS_DEL");
        public final static Property Uid = new Property(3, String.class, "uid", false, "UID");
        public final static Property Group_id = new Property(4, String.class, "group_id", false, "GROUP_ID");
        public final static Property GroupType = new Property(5, String.class, "groupType", false, "GROUP_TYPE");
        /**
         * unRead and member_count are kept as strings, so SQL ordering on them compares text: "10"
         * sorts before "9".
         */
        public final static Property UnRead = new Property(6, String.class, "unRead", false, "UN_READ");
        public final static Property Member_count = new Property(7, String.class, "member_count", false, "MEMBER_COUNT");
        /**
         * Declared String because the column holds converter output, while the entity exposes a
         * GroupInfoBean and two lists.
         */
        public final static Property InfoBean = new Property(8, String.class, "infoBean", false, "INFO_BEAN");
        public final static Property TeamInfos = new Property(9, String.class, "teamInfos", false, "TEAM_INFOS");
        public final static Property MsgDataBeans = new Property(10, String.class, "msgDataBeans", false, "MSG_DATA_BEANS");
    }

    /**
     * Each converter is called only with non-null values: bindValues skips null members, and
     * readEntity skips NULL columns.
     */
    private final GroupInfoBeanCastsConvert infoBeanConverter = new GroupInfoBeanCastsConvert();
    private final TeamInfoCastsConvert teamInfosConverter = new TeamInfoCastsConvert();
    private final MsgDataCastsConvert msgDataBeansConverter = new MsgDataCastsConvert();

    public GroupInfoDao(DaoConfig config) {
        super(config);
    }

    public GroupInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so inserting with a NULL id makes SQLite
        // assign a new row id that is never reused from a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BELONG_PAGE\" INTEGER NOT NULL ," + // 1: belongPage
                "\"IS_DEL\" INTEGER NOT NULL ," + // 2: isDel
                "\"UID\" TEXT ," + // 3: uid
                "\"GROUP_ID\" TEXT ," + // 4: group_id
                "\"GROUP_TYPE\" TEXT ," + // 5: groupType
                "\"UN_READ\" TEXT ," + // 6: unRead
                "\"MEMBER_COUNT\" TEXT ," + // 7: member_count
                "\"INFO_BEAN\" TEXT ," + // 8: infoBean
                "\"TEAM_INFOS\" TEXT ," + // 9: teamInfos
                "\"MSG_DATA_BEANS\" TEXT);"); // 10: msgDataBeans
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupInfo entity) {
        // Statements are reused across entities, so clearing first makes each skipped null field
        // bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
        // A null id is left unbound so that SQLite generates the key; a set id is written as given
        // into parameter 1.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getBelongPage());
        // isDel true binds 1, and false binds 0.
        stmt.bindLong(3, entity.getIsDel() ? 1L : 0L);
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(4, uid);
        }
        String group_id = entity.getGroup_id();
        if (group_id != null) {
            stmt.bindString(5, group_id);
        }
        String groupType = entity.getGroupType();
        if (groupType != null) {
            stmt.bindString(6, groupType);
        }
        String unRead = entity.getUnRead();
        if (unRead != null) {
            stmt.bindString(7, unRead);
        }
        String member_count = entity.getMember_count();
        if (member_count != null) {
            stmt.bindString(8, member_count);
        }
        GroupInfoBean infoBean = entity.getInfoBean();
        if (infoBean != null) {
            stmt.bindString(9, infoBeanConverter.convertToDatabaseValue(infoBean));
        }
        // A null list leaves TEAM_INFOS NULL, which reads back as null; an empty list still goes
        // through the converter and is stored as whatever text it returns.
        List<TeamInfoBean> teamInfos = entity.getTeamInfos();
        if (teamInfos != null) {
            stmt.bindString(10, teamInfosConverter.convertToDatabaseValue(teamInfos));
        }
        List<MsgDataBean> msgDataBeans = entity.getMsgDataBeans();
        if (msgDataBeans != null) {
            stmt.bindString(11, msgDataBeansConverter.convertToDatabaseValue(msgDataBeans));
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, but for Android's SQLiteStatement; keep
     * both identical so either path writes the same row.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupInfo entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getBelongPage());
        stmt.bindLong(3, entity.getIsDel() ? 1L : 0L);
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(4, uid);
        }
        String group_id = entity.getGroup_id();
        if (group_id != null) {
            stmt.bindString(5, group_id);
        }
        String groupType = entity.getGroupType();
        if (groupType != null) {
            stmt.bindString(6, groupType);
        }
        String unRead = entity.getUnRead();
        if (unRead != null) {
            stmt.bindString(7, unRead);
        }
        String member_count = entity.getMember_count();
        if (member_count != null) {
            stmt.bindString(8, member_count);
        }
        GroupInfoBean infoBean = entity.getInfoBean();
        if (infoBean != null) {
            stmt.bindString(9, infoBeanConverter.convertToDatabaseValue(infoBean));
        }
        List<TeamInfoBean> teamInfos = entity.getTeamInfos();
        if (teamInfos != null) {
            stmt.bindString(10, teamInfosConverter.convertToDatabaseValue(teamInfos));
        }
        List<MsgDataBean> msgDataBeans = entity.getMsgDataBeans();
        if (msgDataBeans != null) {
            stmt.bindString(11, msgDataBeansConverter.convertToDatabaseValue(msgDataBeans));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the _id column is NULL; offset is where this entity's columns start in
        // the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GroupInfo readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order; isDel is read with getShort, and any nonzero
        // value gives true, so a stored 1 becomes true and 0 becomes false.
        GroupInfo entity = new GroupInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // belongPage
                cursor.getShort(offset + 2) != 0, // isDel
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // uid
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // group_id
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // groupType
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // unRead
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // member_count
                cursor.isNull(offset + 8) ? null : infoBeanConverter.convertToEntityProperty(cursor.getString(offset + 8)), // infoBean
                cursor.isNull(offset + 9) ? null : teamInfosConverter.convertToEntityProperty(cursor.getString(offset + 9)), // teamInfos
                cursor.isNull(offset + 10) ? null : msgDataBeansConverter.convertToEntityProperty(cursor.getString(offset + 10)) // msgDataBeans
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the row, using the same offsets and
     * conversions as the constructor overload.
     */
    @Override
    public void readEntity(Cursor cursor, GroupInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBelongPage(cursor.getInt(offset + 1));
        entity.setIsDel(cursor.getShort(offset + 2) != 0);
        entity.setUid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGroup_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGroupType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUnRead(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMember_count(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setInfoBean(cursor.isNull(offset + 8) ? null : infoBeanConverter.convertToEntityProperty(cursor.getString(offset + 8)));
        entity.setTeamInfos(cursor.isNull(offset + 9) ? null : teamInfosConverter.convertToEntityProperty(cursor.getString(offset + 9)));
        entity.setMsgDataBeans(cursor.isNull(offset + 10) ? null : msgDataBeansConverter.convertToEntityProperty(cursor.getString(offset + 10)));
    }

    /**
     * Copies the SQLite row id into the entity so it holds its key right after insert: a first
     * insert into a new table without an id gets rowId 1, and id becomes 1.
     */
    @Override
    protected final Long updateKeyAfterInsert(GroupInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GroupInfo entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GroupInfo entity) {
        // Dereferences entity, so it must be non-null; an entity not yet inserted has a null id
        // and reports no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True, and the in-place readEntity overload relies on it by calling a setter for every
        // column.
        return true;
    }

}
