/*
 * Stores and loads GroupIsJoinData rows in a Room database, keyed by groupId, with five integer
 * columns beside the key. The constructor builds insert-or-replace, delete-by-key and
 * update-or-abort adapters whose bind methods write an entity's fields into numbered parameters in
 * the order of their SQL. insertItem, deleteItem and updateItem each run one adapter call in its
 * own transaction, which commits only when the call returns normally. queryItem reads at most one
 * row by groupId and returns null when none matches.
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

import com.up72.sandan.ui.chat.model.entity.GroupIsJoinData;

public final class GroupIsJoinRoomDao_Impl implements GroupIsJoinRoomDao {
    /**
     * Database that supplies the connection and transactions for every statement here; it is set
     * once in the constructor.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<GroupIsJoinData> __insertionAdapterOfGroupIsJoinData;

    private final EntityDeletionOrUpdateAdapter<GroupIsJoinData> __deletionAdapterOfGroupIsJoinData;

    private final EntityDeletionOrUpdateAdapter<GroupIsJoinData> __updateAdapterOfGroupIsJoinData;

    /**
     * All three adapters are built once here and reused, so each DAO call only binds values and
     * runs.
     */
    public GroupIsJoinRoomDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGroupIsJoinData = new EntityInsertionAdapter<GroupIsJoinData>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE (the DAO's onConflict) overwrites a row of the same key. Column order
                // must match bind indices 1 to 6.
                return "INSERT OR REPLACE INTO `GroupIsJoinData` (`groupId`,`is_join`,`is_exist`,`is_del`,`is_prohibit`,`team_id`) VALUES (?,?,?,?,?,?)";
            }

            // Binds parameters 1 to 6. Only groupId can bind NULL; the five numeric fields,
            // including team_id, are bound with bindLong and no null check.
            @Override
            public void bind(SupportSQLiteStatement stmt, GroupIsJoinData value) {
                if (value.getGroupId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getGroupId());
                }
                stmt.bindLong(2, value.is_join());
                stmt.bindLong(3, value.is_exist());
                stmt.bindLong(4, value.is_del());
                stmt.bindLong(5, value.is_prohibit());
                stmt.bindLong(6, value.getTeam_id());
            }
        };
        this.__deletionAdapterOfGroupIsJoinData = new EntityDeletionOrUpdateAdapter<GroupIsJoinData>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `GroupIsJoinData` WHERE `groupId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GroupIsJoinData value) {
                // Only the key is bound, so the other fields of the passed entity do not affect
                // which row is deleted.
                if (value.getGroupId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getGroupId());
                }
            }
        };
        this.__updateAdapterOfGroupIsJoinData = new EntityDeletionOrUpdateAdapter<GroupIsJoinData>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT means a constraint violation fails the statement and undoes its
                // changes, rather than replacing a row as the insert does.
                return "UPDATE OR ABORT `GroupIsJoinData` SET `groupId` = ?,`is_join` = ?,`is_exist` = ?,`is_del` = ?,`is_prohibit` = ?,`team_id` = ? WHERE `groupId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GroupIsJoinData value) {
                if (value.getGroupId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getGroupId());
                }
                stmt.bindLong(2, value.is_join());
                stmt.bindLong(3, value.is_exist());
                stmt.bindLong(4, value.is_del());
                stmt.bindLong(5, value.is_prohibit());
                stmt.bindLong(6, value.getTeam_id());
                // Parameter 7 repeats groupId for the WHERE clause; if no row has that key,
                // nothing is updated and nothing is inserted.
                if (value.getGroupId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getGroupId());
                }
            }
        };
    }

    /**
     * Saves one entity in a transaction; endTransaction in finally rolls back if the insert
     * throws, and a row with the same key is replaced.
     */
    @Override
    public void insertItem(final GroupIsJoinData groupIsJoinData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfGroupIsJoinData.insert(groupIsJoinData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes by the entity's groupId in a transaction; a key with no row affects nothing and
     * raises no error.
     */
    @Override
    public void deleteItem(final GroupIsJoinData groupIsJoinData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfGroupIsJoinData.handle(groupIsJoinData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Rewrites every column of the row keyed by the entity's groupId, with the same
     * commit-or-roll-back pattern as insertItem.
     */
    @Override
    public void updateItem(final GroupIsJoinData groupIsJoinData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfGroupIsJoinData.handle(groupIsJoinData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Reads one entity by groupId outside a transaction. A null id binds NULL, which matches no
     * row in SQL, so the result is null.
     */
    @Override
    public GroupIsJoinData queryItem(final String id) {
        final String _sql = "SELECT * FROM GroupIsJoinData WHERE groupId = ?";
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
            // Columns are found by name and throw if one is missing, so the mapping does not rely
            // on the SELECT * column order.
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfIsJoin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_join");
            final int _cursorIndexOfIsExist = CursorUtil.getColumnIndexOrThrow(_cursor, "is_exist");
            final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_del");
            final int _cursorIndexOfIsProhibit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_prohibit");
            final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
            final GroupIsJoinData _result;
            // Only the first matching row is read; when no row matches, the result is null.
            if(_cursor.moveToFirst()) {
                final String _tmpGroupId;
                _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                final int _tmpIs_join;
                _tmpIs_join = _cursor.getInt(_cursorIndexOfIsJoin);
                final int _tmpIs_exist;
                _tmpIs_exist = _cursor.getInt(_cursorIndexOfIsExist);
                final int _tmpIs_del;
                _tmpIs_del = _cursor.getInt(_cursorIndexOfIsDel);
                final int _tmpIs_prohibit;
                _tmpIs_prohibit = _cursor.getInt(_cursorIndexOfIsProhibit);
                final int _tmpTeam_id;
                _tmpTeam_id = _cursor.getInt(_cursorIndexOfTeamId);
                _result = new GroupIsJoinData(_tmpGroupId,_tmpIs_join,_tmpIs_exist,_tmpIs_del,_tmpIs_prohibit,_tmpTeam_id);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closes the cursor and releases the pooled statement even when reading throws.
            _cursor.close();
            _statement.release();
        }
    }
}
