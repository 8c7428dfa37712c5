/*
 * Stores and loads GroupInfoData rows in a Room database, keyed by groupId. The constructor builds
 * three statement adapters: insert or replace, delete by key, and update or abort by key. Their
 * bind methods write an entity's fields into numbered SQL parameters and turn the group info, team
 * list and integer list into text through three converter fields, which queryItem also uses in
 * reverse. insertItem, deleteItem and updateItem each wrap one adapter call in a transaction that
 * commits only when the call returns normally. queryItem selects by groupId and rebuilds at most
 * one entity, or returns null.
 */
package com.up72.sandan.jetpack.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.up72.sandan.ui.chat.model.bean.GroupInfo;
import com.up72.sandan.ui.chat.model.bean.TeamInfo;
import com.up72.sandan.ui.chat.model.convert.GroupInfoCvt;
import com.up72.sandan.ui.chat.model.convert.IntListCvt;
import com.up72.sandan.ui.chat.model.convert.TeamInfoListCvt;
import com.up72.sandan.ui.chat.model.entity.GroupInfoData;

import java.util.List;

public final class GroupInfoRoomDao_Impl implements GroupInfoRoomDao {
    /**
     * Database that supplies the connection and transactions for every statement in this class; it
     * is fixed by the constructor.
     */
    private final RoomDatabase __db;

    /**
     * Converts GroupInfo to the text stored in group_info and back; the write and read directions
     * must stay inverse for stored rows to load.
     */
    private final GroupInfoCvt __groupInfoCvt = new GroupInfoCvt();

    /**
     * Same conversion role for the List<TeamInfo> held in team_info.
     */
    private final TeamInfoListCvt __teamInfoListCvt = new TeamInfoListCvt();

    /**
     * Same conversion role for the List<Integer> held in global_ban_position_type.
     */
    private final IntListCvt __intListCvt = new IntListCvt();

    /**
     * Built once in the constructor and reused for every insertItem call.
     */
    private final EntityInsertionAdapter<GroupInfoData> __insertionAdapterOfGroupInfoData;

    /**
     * Binds only the key, so deleteItem matches rows by groupId alone.
     */
    private final EntityDeletionOrUpdateAdapter<GroupInfoData> __deletionAdapterOfGroupInfoData;

    /**
     * Rewrites every column of the row whose groupId matches; used by updateItem.
     */
    private final EntityDeletionOrUpdateAdapter<GroupInfoData> __updateAdapterOfGroupInfoData;

    public GroupInfoRoomDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGroupInfoData = new EntityInsertionAdapter<GroupInfoData>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE (the DAO's onConflict): a row of the same key is replaced. The column
                // order here must match bind indices 1 to 11.
                return "INSERT OR REPLACE INTO `GroupInfoData` (`groupId`,`group_info`,`team_info`,`is_top`,`member_count`,`nickname`,`is_prohibit`,`prohibit_time`,`global_ban_position_type`,`global_ban_until`,`pre_position_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills parameters 1 to 11 from one entity. Nullable strings and converter results
            // bind NULL when they are null. member_count, is_prohibit, global_ban_until and
            // pre_position_type are bound with bindLong and no null check.
            @Override
            public void bind(SupportSQLiteStatement stmt, GroupInfoData value) {
                if (value.getGroupId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getGroupId());
                }
                final String _tmp = __groupInfoCvt.converterGroupInfo(value.getGroup_info());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                final String _tmp_1 = __teamInfoListCvt.converterTeamInfoList(value.getTeam_info());
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp_1);
                }
                // is_top is stored as a string, while is_prohibit below is stored as a number;
                // queryItem reads them back with getString and getInt to match.
                if (value.is_top() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.is_top());
                }
                stmt.bindLong(5, value.getMember_count());
                if (value.getNickname() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getNickname());
                }
                stmt.bindLong(7, value.is_prohibit());
                if (value.getProhibit_time() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getProhibit_time());
                }
                final String _tmp_2 = __intListCvt.converterTeamInfoList(value.getGlobal_ban_position_type());
                if (_tmp_2 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_2);
                }
                // global_ban_until is the only column bound and later read as a long; the other
                // numeric columns come back through getInt.
                stmt.bindLong(10, value.getGlobal_ban_until());
                stmt.bindLong(11, value.getPre_position_type());
            }
        };
        this.__deletionAdapterOfGroupInfoData = new EntityDeletionOrUpdateAdapter<GroupInfoData>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `GroupInfoData` WHERE `groupId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GroupInfoData value) {
                // Only the key is bound, so an entity carrying just the right groupId is enough to
                // delete the row; its other fields are ignored.
                if (value.getGroupId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getGroupId());
                }
            }
        };
        this.__updateAdapterOfGroupInfoData = new EntityDeletionOrUpdateAdapter<GroupInfoData>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT means a constraint violation fails this statement and undoes its
                // changes, instead of resolving the conflict the way the insert's OR REPLACE does.
                return "UPDATE OR ABORT `GroupInfoData` SET `groupId` = ?,`group_info` = ?,`team_info` = ?,`is_top` = ?,`member_count` = ?,`nickname` = ?,`is_prohibit` = ?,`prohibit_time` = ?,`global_ban_position_type` = ?,`global_ban_until` = ?,`pre_position_type` = ? WHERE `groupId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GroupInfoData value) {
                if (value.getGroupId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getGroupId());
                }
                final String _tmp = __groupInfoCvt.converterGroupInfo(value.getGroup_info());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                final String _tmp_1 = __teamInfoListCvt.converterTeamInfoList(value.getTeam_info());
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp_1);
                }
                if (value.is_top() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.is_top());
                }
                stmt.bindLong(5, value.getMember_count());
                if (value.getNickname() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getNickname());
                }
                stmt.bindLong(7, value.is_prohibit());
                if (value.getProhibit_time() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getProhibit_time());
                }
                final String _tmp_2 = __intListCvt.converterTeamInfoList(value.getGlobal_ban_position_type());
                if (_tmp_2 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_2);
                }
                stmt.bindLong(10, value.getGlobal_ban_until());
                stmt.bindLong(11, value.getPre_position_type());
                // Parameter 12 repeats groupId for the WHERE clause, so the entity's own key picks
                // the row. When no row has that key, nothing is written and no row is inserted.
                if (value.getGroupId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getGroupId());
                }
            }
        };
    }

    /**
     * Saves one entity in its own transaction; an existing row with the same key is replaced
     * rather than rejected.
     */
    @Override
    public void insertItem(final GroupInfoData groupInfoData) {
        // Fails fast when a suspending transaction is active, before a blocking one is opened.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfGroupInfoData.insert(groupInfoData);
            // Success is marked only after the insert returns; if the insert throws,
            // endTransaction in finally rolls the write back and the exception propagates.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes the row keyed by the entity's groupId; if no row matches, the delete affects nothing
     * and no error is raised.
     */
    @Override
    public void deleteItem(final GroupInfoData groupInfoData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfGroupInfoData.handle(groupInfoData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Overwrites all columns of the row keyed by the entity's groupId in one transaction, using
     * the same commit-or-roll-back pattern as insertItem.
     */
    @Override
    public void updateItem(final GroupInfoData groupInfoData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfGroupInfoData.handle(groupInfoData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Loads one entity by groupId without opening a transaction. A null id binds NULL, and groupId
     * = NULL is never true in SQL, so that call returns null.
     */
    @Override
    public GroupInfoData queryItem(final String id) {
        final String _sql = "SELECT * FROM GroupInfoData WHERE groupId = ?";
        // Takes a pooled statement sized for one argument; it must be released in finally so the
        // pool can reuse it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved by name and throw if a column is missing, so SELECT *
            // does not depend on the table's column order.
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfGroupInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "group_info");
            final int _cursorIndexOfTeamInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "team_info");
            final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
            final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "member_count");
            final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
            final int _cursorIndexOfIsProhibit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_prohibit");
            final int _cursorIndexOfProhibitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "prohibit_time");
            final int _cursorIndexOfGlobalBanPositionType = CursorUtil.getColumnIndexOrThrow(_cursor, "global_ban_position_type");
            final int _cursorIndexOfGlobalBanUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "global_ban_until");
            final int _cursorIndexOfPrePositionType = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_position_type");
            final GroupInfoData _result;
            // Only the first row is read; any further matches are ignored, and an empty result
            // gives null.
            if(_cursor.moveToFirst()) {
                final String _tmpGroupId;
                _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                final GroupInfo _tmpGroup_info;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfGroupInfo);
                // The converters rebuild objects from stored text, reversing what the bind methods
                // wrote.
                _tmpGroup_info = __groupInfoCvt.revertGroupInfo(_tmp);
                final List<TeamInfo> _tmpTeam_info;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfTeamInfo);
                _tmpTeam_info = __teamInfoListCvt.revertTeamInfoList(_tmp_1);
                final String _tmpIs_top;
                _tmpIs_top = _cursor.getString(_cursorIndexOfIsTop);
                final int _tmpMember_count;
                _tmpMember_count = _cursor.getInt(_cursorIndexOfMemberCount);
                final String _tmpNickname;
                _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
                final int _tmpIs_prohibit;
                _tmpIs_prohibit = _cursor.getInt(_cursorIndexOfIsProhibit);
                final String _tmpProhibit_time;
                _tmpProhibit_time = _cursor.getString(_cursorIndexOfProhibitTime);
                final List<Integer> _tmpGlobal_ban_position_type;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfGlobalBanPositionType);
                _tmpGlobal_ban_position_type = __intListCvt.revertTeamInfoList(_tmp_2);
                final long _tmpGlobal_ban_until;
                _tmpGlobal_ban_until = _cursor.getLong(_cursorIndexOfGlobalBanUntil);
                final int _tmpPre_position_type;
                _tmpPre_position_type = _cursor.getInt(_cursorIndexOfPrePositionType);
                _result = new GroupInfoData(_tmpGroupId,_tmpGroup_info,_tmpTeam_info,_tmpIs_top,_tmpMember_count,_tmpNickname,_tmpIs_prohibit,_tmpProhibit_time,_tmpGlobal_ban_position_type,_tmpGlobal_ban_until,_tmpPre_position_type);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs even when reading throws, so the cursor is always closed and the statement is
            // returned to the pool.
            _cursor.close();
            _statement.release();
        }
    }
}
