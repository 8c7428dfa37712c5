/*
 * Maps GroupChatInfo objects to rows of GROUP_CHAT_INFO and back for greenDAO. createTable and
 * dropTable manage the schema. The two bindValues methods fill an insert or update statement by
 * column position, and the two readEntity methods rebuild an object from a cursor starting at a
 * given column offset. The group_info and team_info columns hold text made by GroupInfoConvert and
 * TeamInfoConvert, so those objects pass through the converters on every write and read. The
 * column order in Properties, the CREATE statement, the bind positions and the cursor offsets must
 * all agree.
 */
package com.up72.sandan.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.up72.sandan.ui.chat.model.bean.GroupDescInfo;
import com.up72.sandan.ui.chat.model.bean.GroupTeamInfo;
import com.up72.sandan.ui.chat.model.entity.GroupChatInfo;
import com.up72.sandan.ui.chat.model.entity.GroupInfoConvert;
import com.up72.sandan.ui.chat.model.entity.TeamInfoConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "GROUP_CHAT_INFO" (entity GroupChatInfo) */
public class GroupChatInfoDao extends AbstractDao<GroupChatInfo, Long> {

    public static final String TABLENAME = "GROUP_CHAT_INFO";

    /** Properties of entity GroupChatInfo: column positions and names for QueryBuilder. */
    public static class Properties {
        /**
         * The first argument is the column index, and bind positions are that index plus one: Id
         * binds at 1 and Nickname (9) binds at 10.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LoginUser = new Property(1, String.class, "loginUser", false, "LOGIN_USER");
        public final static Property IsJoin = new Property(2, int.class, "isJoin", false, "IS_JOIN");
        public final static Property TeamId = new Property(3, int.class, "teamId", false, "TEAM_ID");
        public final static Property GroupId = new Property(4, String.class, "groupId", false, "GROUP_ID");
        public final static Property Group_info = new Property(5, String.class, "group_info", false, "GROUP_INFO");
        public final static Property Team_info = new Property(6, String.class, "team_info", false, "TEAM_INFO");
        public final static Property Is_top = new Property(7, String.class, "is_top", false, "IS_TOP");
        public final static Property Member_count = new Property(8, int.class, "member_count", false, "MEMBER_COUNT");
        public final static Property Nickname = new Property(9, String.class, "nickname", false, "NICKNAME");
    }

    /**
     * One converter instance per DAO is reused for every row.
     */
    private final GroupInfoConvert group_infoConverter = new GroupInfoConvert();
    private final TeamInfoConvert team_infoConverter = new TeamInfoConvert();

    public GroupChatInfoDao(DaoConfig config) {
        super(config);
    }

    public GroupChatInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement reads CREATE TABLE IF NOT EXISTS, so running it
        // on an existing database does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // IS_JOIN, TEAM_ID and MEMBER_COUNT are NOT NULL because the entity holds them as
        // primitive ints; the other columns allow NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP_CHAT_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LOGIN_USER\" TEXT ," + // 1: loginUser
                "\"IS_JOIN\" INTEGER NOT NULL ," + // 2: isJoin
                "\"TEAM_ID\" INTEGER NOT NULL ," + // 3: teamId
                "\"GROUP_ID\" TEXT ," + // 4: groupId
                "\"GROUP_INFO\" TEXT ," + // 5: group_info
                "\"TEAM_INFO\" TEXT ," + // 6: team_info
                "\"IS_TOP\" TEXT ," + // 7: is_top
                "\"MEMBER_COUNT\" INTEGER NOT NULL ," + // 8: member_count
                "\"NICKNAME\" TEXT);"); // 9: nickname
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP_CHAT_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupChatInfo entity) {
        // Statements are reused, so clearing comes first. A null field skips its bind, and without
        // the clear it would keep the previous entity's value instead of NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves position 1 unbound, so SQLite's AUTOINCREMENT assigns the key on
            // insert.
            stmt.bindLong(1, id);
        }
        String loginUser = entity.getLoginUser();
        if (loginUser != null) {
            stmt.bindString(2, loginUser);
        }
        // Primitive ints are always bound, and 0 is stored as 0, not NULL.
        stmt.bindLong(3, entity.getIsJoin());
        stmt.bindLong(4, entity.getTeamId());
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(5, groupId);
        }
        GroupDescInfo group_info = entity.getGroup_info();
        if (group_info != null) {
            // A null object leaves the column NULL without calling the converter; otherwise the
            // converter's text is stored.
            stmt.bindString(6, group_infoConverter.convertToDatabaseValue(group_info));
        }
        List<GroupTeamInfo> team_info = entity.getTeam_info();
        if (team_info != null) {
            stmt.bindString(7, team_infoConverter.convertToDatabaseValue(team_info));
        }
        String is_top = entity.getIs_top();
        if (is_top != null) {
            stmt.bindString(8, is_top);
        }
        stmt.bindLong(9, entity.getMember_count());
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(10, nickname);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupChatInfo entity) {
        // Mirrors the method above for the platform SQLiteStatement, so any column change must be
        // made in both.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String loginUser = entity.getLoginUser();
        if (loginUser != null) {
            stmt.bindString(2, loginUser);
        }
        stmt.bindLong(3, entity.getIsJoin());
        stmt.bindLong(4, entity.getTeamId());
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(5, groupId);
        }
        GroupDescInfo group_info = entity.getGroup_info();
        if (group_info != null) {
            stmt.bindString(6, group_infoConverter.convertToDatabaseValue(group_info));
        }
        List<GroupTeamInfo> team_info = entity.getTeam_info();
        if (team_info != null) {
            stmt.bindString(7, team_infoConverter.convertToDatabaseValue(team_info));
        }
        String is_top = entity.getIs_top();
        if (is_top != null) {
            stmt.bindString(8, is_top);
        }
        stmt.bindLong(9, entity.getMember_count());
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(10, nickname);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets this DAO read its columns from a wider cursor; the key sits at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GroupChatInfo readEntity(Cursor cursor, int offset) {
        // Arguments follow GroupChatInfo's full constructor order. NULL columns become null, and
        // converters run only on non-NULL text. Int columns are read directly because the table
        // forbids NULL there.
        GroupChatInfo entity = new GroupChatInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // loginUser
                cursor.getInt(offset + 2), // isJoin
                cursor.getInt(offset + 3), // teamId
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // groupId
                cursor.isNull(offset + 5) ? null : group_infoConverter.convertToEntityProperty(cursor.getString(offset + 5)), // group_info
                cursor.isNull(offset + 6) ? null : team_infoConverter.convertToEntityProperty(cursor.getString(offset + 6)), // team_info
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // is_top
                cursor.getInt(offset + 8), // member_count
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // nickname
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GroupChatInfo entity, int offset) {
        // Refills an existing object field by field with the same null handling as above, as
        // greenDAO does when refreshing an entity it already holds.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLoginUser(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsJoin(cursor.getInt(offset + 2));
        entity.setTeamId(cursor.getInt(offset + 3));
        entity.setGroupId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGroup_info(cursor.isNull(offset + 5) ? null : group_infoConverter.convertToEntityProperty(cursor.getString(offset + 5)));
        entity.setTeam_info(cursor.isNull(offset + 6) ? null : team_infoConverter.convertToEntityProperty(cursor.getString(offset + 6)));
        entity.setIs_top(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMember_count(cursor.getInt(offset + 8));
        entity.setNickname(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(GroupChatInfo entity, long rowId) {
        // Writes SQLite's new row id back into the entity, so later updates and deletes by key
        // find this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GroupChatInfo entity) {
        // A null entity gives a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GroupChatInfo entity) {
        // An entity without an id counts as new, so greenDAO's save inserts it instead of
        // updating.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets update() change existing rows of this table.
        return true;
    }

}
