/*
 * Persists UserInfoBean objects to the USER_INFO_BEAN SQLite table through greenDAO, keyed by the
 * uid string. createTable and dropTable manage the schema, while the AbstractDao base class calls
 * bindValues to write an entity into a statement and readKey or readEntity to rebuild one from a
 * cursor row. Three orderings must stay in step: the Properties ordinals, the column order in
 * createTable, and the bind positions and cursor offsets used below. The join_group_ids list has
 * no native column type, so it passes through one converter instance that turns it into TEXT on
 * write and back into a list on read.
 */
package com.up72.sandan.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.up72.sandan.cache.user.JoinGroupIdsCastsConvert;
import com.up72.sandan.cache.user.UserInfoBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO whose primary key type is String, matching the uid column declared as TEXT PRIMARY KEY; the
 * entity always supplies its own key and the SQLite row id is never used as the key.
 */
public class UserInfoBeanDao extends AbstractDao<UserInfoBean, String> {

    /**
     * Must match the quoted table name hard-coded in createTable and dropTable; renaming the table
     * means changing all three places.
     */
    public static final String TABLENAME = "USER_INFO_BEAN";

    /**
     * Properties of entity UserInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is also the cursor offset used in readKey and readEntity, and position 1 in
         * bindValues. The true flag marks uid as the primary key.
         */
        public final static Property Uid = new Property(0, String.class, "uid", true, "UID");
        /**
         * A long field that is not the key; the schema stores it as INTEGER NOT NULL next to uid,
         * so it is separate from the primary key.
         */
        public final static Property Id = new Property(1, long.class, "id", false, "ID");
        public final static Property Gender = new Property(2, int.class, "gender", false, "GENDER");
        public final static Property Register_from = new Property(3, int.class, "register_from", false, "REGISTER_FROM");
        public final static Property Dyn_count = new Property(4, int.class, "dyn_count", false, "DYN_COUNT");
        public final static Property Join_group_count = new Property(5, int.class, "join_group_count", false, "JOIN_GROUP_COUNT");
        public final static Property Is_follow = new Property(6, int.class, "is_follow", false, "IS_FOLLOW");
        public final static Property Is_like = new Property(7, int.class, "is_like", false, "IS_LIKE");
        public final static Property Like_count = new Property(8, int.class, "like_count", false, "LIKE_COUNT");
        public final static Property Follow_count = new Property(9, int.class, "follow_count", false, "FOLLOW_COUNT");
        public final static Property Following_count = new Property(10, int.class, "following_count", false, "FOLLOWING_COUNT");
        public final static Property Team_id = new Property(11, int.class, "team_id", false, "TEAM_ID");
        public final static Property Role = new Property(12, int.class, "role", false, "ROLE");
        public final static Property Addtime = new Property(13, long.class, "addtime", false, "ADDTIME");
        public final static Property Register_time = new Property(14, long.class, "register_time", false, "REGISTER_TIME");
        /**
         * Boolean stored as an INTEGER column: bindValues writes 1 or 0 and readEntity treats any
         * non-zero value as true.
         */
        public final static Property IsLoginUser = new Property(15, boolean.class, "isLoginUser", false, "IS_LOGIN_USER");
        /**
         * From here to the end, every property is a nullable TEXT column, in contrast to the NOT
         * NULL numeric columns above.
         */
        public final static Property Exp = new Property(16, String.class, "exp", false, "EXP");
        public final static Property Phone = new Property(17, String.class, "phone", false, "PHONE");
        public final static Property Sign = new Property(18, String.class, "sign", false, "SIGN");
        public final static Property Allow_search = new Property(19, String.class, "allow_search", false, "ALLOW_SEARCH");
        public final static Property Allow_chat = new Property(20, String.class, "allow_chat", false, "ALLOW_CHAT");
        public final static Property Avatar_hd = new Property(21, String.class, "avatar_hd", false, "AVATAR_HD");
        public final static Property Avatar_thumbnail = new Property(22, String.class, "avatar_thumbnail", false, "AVATAR_THUMBNAIL");
        public final static Property Type = new Property(23, String.class, "type", false, "TYPE");
        public final static Property Nickname = new Property(24, String.class, "nickname", false, "NICKNAME");
        public final static Property Birthday = new Property(25, String.class, "birthday", false, "BIRTHDAY");
        public final static Property School = new Property(26, String.class, "school", false, "SCHOOL");
        public final static Property Wx_openid = new Property(27, String.class, "wx_openid", false, "WX_OPENID");
        public final static Property Qq_openid = new Property(28, String.class, "qq_openid", false, "QQ_OPENID");
        public final static Property User_id = new Property(29, String.class, "user_id", false, "USER_ID");
        public final static Property Team_name = new Property(30, String.class, "team_name", false, "TEAM_NAME");
        public final static Property Remark_name = new Property(31, String.class, "remark_name", false, "REMARK_NAME");
        public final static Property Mobile = new Property(32, String.class, "mobile", false, "MOBILE");
        public final static Property Wealth = new Property(33, String.class, "wealth", false, "WEALTH");
        /**
         * Declared as String.class because the column holds the converted text form, even though
         * the entity getter returns List<String>.
         */
        public final static Property Join_group_ids = new Property(34, String.class, "join_group_ids", false, "JOIN_GROUP_IDS");
    }


    /**
     * One converter shared by both bindValues overloads and both readEntity overloads, so a value
     * written as text is parsed back by the same conversion.
     */
    private final JoinGroupIdsCastsConvert join_group_idsConverter = new JoinGroupIdsCastsConvert();

    /**
     * Builds the DAO from a config alone, with no session attached.
     */
    public UserInfoBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Variant that also attaches the DaoSession this DAO belongs to.
     */
    public UserInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Example: ifNotExists true yields CREATE TABLE IF NOT EXISTS "USER_INFO_BEAN" (...), so a
        // second call on an existing database does nothing; with false, the second call fails
        // because the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Primitive fields (int, long, boolean) get NOT NULL INTEGER columns because they can
        // never be null in the entity; String fields get plain TEXT so null survives a round trip.
        // Column order here must match the Properties ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO_BEAN\" (" +
                "\"UID\" TEXT PRIMARY KEY NOT NULL ," + // 0: uid
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"GENDER\" INTEGER NOT NULL ," + // 2: gender
                "\"REGISTER_FROM\" INTEGER NOT NULL ," + // 3: register_from
                "\"DYN_COUNT\" INTEGER NOT NULL ," + // 4: dyn_count
                "\"JOIN_GROUP_COUNT\" INTEGER NOT NULL ," + // 5: join_group_count
                "\"IS_FOLLOW\" INTEGER NOT NULL ," + // 6: is_follow
                "\"IS_LIKE\" INTEGER NOT NULL ," + // 7: is_like
                "\"LIKE_COUNT\" INTEGER NOT NULL ," + // 8: like_count
                "\"FOLLOW_COUNT\" INTEGER NOT NULL ," + // 9: follow_count
                "\"FOLLOWING_COUNT\" INTEGER NOT NULL ," + // 10: following_count
                "\"TEAM_ID\" INTEGER NOT NULL ," + // 11: team_id
                "\"ROLE\" INTEGER NOT NULL ," + // 12: role
                "\"ADDTIME\" INTEGER NOT NULL ," + // 13: addtime
                "\"REGISTER_TIME\" INTEGER NOT NULL ," + // 14: register_time
                "\"IS_LOGIN_USER\" INTEGER NOT NULL ," + // 15: isLoginUser
                "\"EXP\" TEXT," + // 16: exp
                "\"PHONE\" TEXT," + // 17: phone
                "\"SIGN\" TEXT," + // 18: sign
                "\"ALLOW_SEARCH\" TEXT," + // 19: allow_search
                "\"ALLOW_CHAT\" TEXT," + // 20: allow_chat
                "\"AVATAR_HD\" TEXT," + // 21: avatar_hd
                "\"AVATAR_THUMBNAIL\" TEXT," + // 22: avatar_thumbnail
                "\"TYPE\" TEXT," + // 23: type
                "\"NICKNAME\" TEXT," + // 24: nickname
                "\"BIRTHDAY\" TEXT," + // 25: birthday
                "\"SCHOOL\" TEXT," + // 26: school
                "\"WX_OPENID\" TEXT," + // 27: wx_openid
                "\"QQ_OPENID\" TEXT," + // 28: qq_openid
                "\"USER_ID\" TEXT," + // 29: user_id
                "\"TEAM_NAME\" TEXT," + // 30: team_name
                "\"REMARK_NAME\" TEXT," + // 31: remark_name
                "\"MOBILE\" TEXT," + // 32: mobile
                "\"WEALTH\" TEXT," + // 33: wealth
                "\"JOIN_GROUP_IDS\" TEXT);"); // 34: join_group_ids
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Example: ifExists true gives DROP TABLE IF EXISTS "USER_INFO_BEAN", which succeeds even
        // when the table is missing; false makes that case an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Statement positions are 1-based, so the property with ordinal n is bound at position n + 1;
     * for example wealth, ordinal 33, goes to position 34.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfoBean entity) {
        // Clearing first resets every position to NULL, so a null field skipped below stays NULL
        // instead of keeping a value bound for an earlier entity.
        stmt.clearBindings();

        String uid = entity.getUid();
        // A null uid leaves position 1 NULL, and the NOT NULL primary-key column then makes the
        // insert fail.
        if (uid != null) {
            stmt.bindString(1, uid);
        }
        // Numeric fields are bound unconditionally because primitives cannot be null; int values
        // widen to long for bindLong.
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getGender());
        stmt.bindLong(4, entity.getRegister_from());
        stmt.bindLong(5, entity.getDyn_count());
        stmt.bindLong(6, entity.getJoin_group_count());
        stmt.bindLong(7, entity.getIs_follow());
        stmt.bindLong(8, entity.getIs_like());
        stmt.bindLong(9, entity.getLike_count());
        stmt.bindLong(10, entity.getFollow_count());
        stmt.bindLong(11, entity.getFollowing_count());
        stmt.bindLong(12, entity.getTeam_id());
        stmt.bindLong(13, entity.getRole());
        stmt.bindLong(14, entity.getAddtime());
        stmt.bindLong(15, entity.getRegister_time());
        // Booleans have no SQLite type, so true is stored as 1 and false as 0.
        stmt.bindLong(16, entity.getIsLoginUser() ? 1L : 0L);

        // Each optional string from here on follows the same rule: bound only when non-null,
        // otherwise the position keeps the NULL set by clearBindings.
        String exp = entity.getExp();
        if (exp != null) {
            stmt.bindString(17, exp);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(18, phone);
        }

        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(19, sign);
        }

        String allow_search = entity.getAllow_search();
        if (allow_search != null) {
            stmt.bindString(20, allow_search);
        }

        String allow_chat = entity.getAllow_chat();
        if (allow_chat != null) {
            stmt.bindString(21, allow_chat);
        }

        String avatar_hd = entity.getAvatar_hd();
        if (avatar_hd != null) {
            stmt.bindString(22, avatar_hd);
        }

        String avatar_thumbnail = entity.getAvatar_thumbnail();
        if (avatar_thumbnail != null) {
            stmt.bindString(23, avatar_thumbnail);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(24, type);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(25, nickname);
        }

        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(26, birthday);
        }

        String school = entity.getSchool();
        if (school != null) {
            stmt.bindString(27, school);
        }

        String wx_openid = entity.getWx_openid();
        if (wx_openid != null) {
            stmt.bindString(28, wx_openid);
        }

        String qq_openid = entity.getQq_openid();
        if (qq_openid != null) {
            stmt.bindString(29, qq_openid);
        }

        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(30, user_id);
        }

        String team_name = entity.getTeam_name();
        if (team_name != null) {
            stmt.bindString(31, team_name);
        }

        String remark_name = entity.getRemark_name();
        if (remark_name != null) {
            stmt.bindString(32, remark_name);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(33, mobile);
        }

        String wealth = entity.getWealth();
        if (wealth != null) {
            stmt.bindString(34, wealth);
        }

        List<String> join_group_ids = entity.getJoin_group_ids();
        // A null list leaves the column NULL; a non-null list is turned into one string by the
        // converter before binding at position 35.
        if (join_group_ids != null) {
            stmt.bindString(35, join_group_idsConverter.convertToDatabaseValue(join_group_ids));
        }
    }

    /**
     * Overload for the Android SQLiteStatement type; it must bind the same positions in the same
     * order as the DatabaseStatement version above, or the two write paths would store different
     * rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfoBean entity) {
        // Reset to NULL for the same reason as in the other overload, because null fields below
        // are skipped rather than bound.
        stmt.clearBindings();

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(1, uid);
        }
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getGender());
        stmt.bindLong(4, entity.getRegister_from());
        stmt.bindLong(5, entity.getDyn_count());
        stmt.bindLong(6, entity.getJoin_group_count());
        stmt.bindLong(7, entity.getIs_follow());
        stmt.bindLong(8, entity.getIs_like());
        stmt.bindLong(9, entity.getLike_count());
        stmt.bindLong(10, entity.getFollow_count());
        stmt.bindLong(11, entity.getFollowing_count());
        stmt.bindLong(12, entity.getTeam_id());
        stmt.bindLong(13, entity.getRole());
        stmt.bindLong(14, entity.getAddtime());
        stmt.bindLong(15, entity.getRegister_time());
        // Same 1 or 0 encoding as the other overload, read back with getShort(...) != 0.
        stmt.bindLong(16, entity.getIsLoginUser() ? 1L : 0L);

        String exp = entity.getExp();
        if (exp != null) {
            stmt.bindString(17, exp);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(18, phone);
        }

        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(19, sign);
        }

        String allow_search = entity.getAllow_search();
        if (allow_search != null) {
            stmt.bindString(20, allow_search);
        }

        String allow_chat = entity.getAllow_chat();
        if (allow_chat != null) {
            stmt.bindString(21, allow_chat);
        }

        String avatar_hd = entity.getAvatar_hd();
        if (avatar_hd != null) {
            stmt.bindString(22, avatar_hd);
        }

        String avatar_thumbnail = entity.getAvatar_thumbnail();
        if (avatar_thumbnail != null) {
            stmt.bindString(23, avatar_thumbnail);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(24, type);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(25, nickname);
        }

        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(26, birthday);
        }

        String school = entity.getSchool();
        if (school != null) {
            stmt.bindString(27, school);
        }

        String wx_openid = entity.getWx_openid();
        if (wx_openid != null) {
            stmt.bindString(28, wx_openid);
        }

        String qq_openid = entity.getQq_openid();
        if (qq_openid != null) {
            stmt.bindString(29, qq_openid);
        }

        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(30, user_id);
        }

        String team_name = entity.getTeam_name();
        if (team_name != null) {
            stmt.bindString(31, team_name);
        }

        String remark_name = entity.getRemark_name();
        if (remark_name != null) {
            stmt.bindString(32, remark_name);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(33, mobile);
        }

        String wealth = entity.getWealth();
        if (wealth != null) {
            stmt.bindString(34, wealth);
        }

        List<String> join_group_ids = entity.getJoin_group_ids();
        if (join_group_ids != null) {
            // Uses the shared converter so both write paths produce the same text for a given
            // list.
            stmt.bindString(35, join_group_idsConverter.convertToDatabaseValue(join_group_ids));
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the uid column at the given offset, returning null when that column is NULL,
        // without building the whole entity.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public UserInfoBean readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's first property starts, which lets the
        // same code read rows whose columns begin partway along. Example: offset 5 reads uid from
        // column 5, id from 6 and join_group_ids from 39. Numeric columns are read with no isNull
        // check because the schema declares them NOT NULL.
        UserInfoBean entity = new UserInfoBean( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // uid
                cursor.getLong(offset + 1), // id
                cursor.getInt(offset + 2), // gender
                cursor.getInt(offset + 3), // register_from
                cursor.getInt(offset + 4), // dyn_count
                cursor.getInt(offset + 5), // join_group_count
                cursor.getInt(offset + 6), // is_follow
                cursor.getInt(offset + 7), // is_like
                cursor.getInt(offset + 8), // like_count
                cursor.getInt(offset + 9), // follow_count
                cursor.getInt(offset + 10), // following_count
                cursor.getInt(offset + 11), // team_id
                cursor.getInt(offset + 12), // role
                cursor.getLong(offset + 13), // addtime
                cursor.getLong(offset + 14), // register_time
                cursor.getShort(offset + 15) != 0, // isLoginUser
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // exp
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // phone
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // sign
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // allow_search
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // allow_chat
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // avatar_hd
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // avatar_thumbnail
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // type
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // nickname
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // birthday
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // school
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // wx_openid
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // qq_openid
                cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // user_id
                cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // team_name
                cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // remark_name
                cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // mobile
                cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // wealth
                cursor.isNull(offset + 34) ? null : join_group_idsConverter.convertToEntityProperty(cursor.getString(offset + 34)) // join_group_ids
        );
        // Returns a new entity built through its all-fields constructor, whose argument order must
        // match the column order.
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, UserInfoBean entity, int offset) {
        // Fills an existing entity in place instead of creating one; every field is overwritten,
        // including uid, so nothing from its earlier state remains.
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setId(cursor.getLong(offset + 1));
        entity.setGender(cursor.getInt(offset + 2));
        entity.setRegister_from(cursor.getInt(offset + 3));
        entity.setDyn_count(cursor.getInt(offset + 4));
        entity.setJoin_group_count(cursor.getInt(offset + 5));
        entity.setIs_follow(cursor.getInt(offset + 6));
        entity.setIs_like(cursor.getInt(offset + 7));
        entity.setLike_count(cursor.getInt(offset + 8));
        entity.setFollow_count(cursor.getInt(offset + 9));
        entity.setFollowing_count(cursor.getInt(offset + 10));
        entity.setTeam_id(cursor.getInt(offset + 11));
        entity.setRole(cursor.getInt(offset + 12));
        entity.setAddtime(cursor.getLong(offset + 13));
        entity.setRegister_time(cursor.getLong(offset + 14));
        // Same non-zero test as the constructor path, so both read paths decode the boolean the
        // same way.
        entity.setIsLoginUser(cursor.getShort(offset + 15) != 0);
        entity.setExp(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPhone(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSign(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setAllow_search(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setAllow_chat(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setAvatar_hd(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setAvatar_thumbnail(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setType(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setNickname(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setBirthday(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setSchool(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setWx_openid(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setQq_openid(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setUser_id(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setTeam_name(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setRemark_name(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setMobile(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setWealth(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        // NULL gives a null list; any other value is parsed by the shared converter, matching the
        // constructor path above.
        entity.setJoin_group_ids(cursor.isNull(offset + 34) ? null : join_group_idsConverter.convertToEntityProperty(cursor.getString(offset + 34)));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final String updateKeyAfterInsert(UserInfoBean entity, long rowId) {
        // Returns the uid the entity already carries and ignores rowId, because the key is the uid
        // string and not the SQLite row id assigned on insert.
        return entity.getUid();
    }

    /**
     * @inheritdoc
     */
    @Override
    public String getKey(UserInfoBean entity) {
        // Null-safe: a null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.getUid();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(UserInfoBean entity) {
        // Calls getUid directly, so it expects a non-null entity; a null uid counts as having no
        // key.
        return entity.getUid() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows existing rows to be updated from changed entities, with rows
        // matched by their uid key.
        return true;
    }

}
