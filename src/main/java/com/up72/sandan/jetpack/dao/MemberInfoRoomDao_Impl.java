/*
 * Stores and reads MemberInfoData rows in a Room database, identifying a member by the pair of
 * groupId and uid rather than by id. The constructor builds one insert adapter that replaces on
 * key clash, plus a delete and an update adapter whose WHERE clauses both use groupId and uid.
 * Every write method, for one object or a list, runs its adapter inside a transaction on the
 * shared database handle and commits only if no exception escapes. queryItems selects all members
 * of a group and queryItem the rows of one group and uid; both map cursor rows through the same
 * constructor. The SQL column order, bind positions and constructor arguments must change
 * together.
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

import com.up72.sandan.ui.chat.model.entity.MemberInfoData;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class MemberInfoRoomDao_Impl implements MemberInfoRoomDao {
    /**
     * Database handle shared by the three adapters and every method; all transactions and queries
     * go through it.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<MemberInfoData> __insertionAdapterOfMemberInfoData;

    /**
     * Delete adapter keyed on groupId and uid; the object's id, teamId, avatar, nickName and role
     * play no part in which row goes.
     */
    private final EntityDeletionOrUpdateAdapter<MemberInfoData> __deletionAdapterOfMemberInfoData;

    /**
     * Update adapter with the same groupId and uid key; it rewrites every column, id included.
     */
    private final EntityDeletionOrUpdateAdapter<MemberInfoData> __updateAdapterOfMemberInfoData;

    public MemberInfoRoomDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMemberInfoData = new EntityInsertionAdapter<MemberInfoData>(__db) {
            @Override
            public String createQuery() {
                // The id is bound as-is with no nullif, so an id of 0 is stored as 0. OR REPLACE
                // (the DAO's onConflict) replaces a row of the same key.
                return "INSERT OR REPLACE INTO `MemberInfoData` (`id`,`groupId`,`uid`,`teamId`,`avatar`,`nickName`,`role`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MemberInfoData value) {
                // Bind positions follow the column list in createQuery; String fields go through
                // bindNull when null, while id and role are primitives and are always bound with
                // bindLong.
                stmt.bindLong(1, value.getId());
                if (value.getGroupId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getGroupId());
                }
                if (value.getUid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUid());
                }
                if (value.getTeamId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTeamId());
                }
                if (value.getAvatar() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAvatar());
                }
                if (value.getNickName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getNickName());
                }
                // role is bound as a long here but read back with getInt in the queries, so only
                // int-range values round-trip.
                stmt.bindLong(7, value.getRole());
            }
        };
        this.__deletionAdapterOfMemberInfoData = new EntityDeletionOrUpdateAdapter<MemberInfoData>(__db) {
            @Override
            public String createQuery() {
                // Deletes every row matching both values, which may be several rows if the table
                // holds duplicates of the pair.
                return "DELETE FROM `MemberInfoData` WHERE `groupId` = ? AND `uid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MemberInfoData value) {
                // A null groupId or uid binds SQL NULL, and = NULL never matches in SQL, so such
                // an object deletes nothing.
                if (value.getGroupId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getGroupId());
                }
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
            }
        };
        this.__updateAdapterOfMemberInfoData = new EntityDeletionOrUpdateAdapter<MemberInfoData>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT turns a constraint clash into an exception, which skips
                // setTransactionSuccessful in the calling method and rolls the transaction back.
                return "UPDATE OR ABORT `MemberInfoData` SET `id` = ?,`groupId` = ?,`uid` = ?,`teamId` = ?,`avatar` = ?,`nickName` = ?,`role` = ? WHERE `groupId` = ? AND `uid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MemberInfoData value) {
                // The SET list takes id from the object, so an update can overwrite the stored id
                // of the matched row.
                stmt.bindLong(1, value.getId());
                if (value.getGroupId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getGroupId());
                }
                if (value.getUid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUid());
                }
                if (value.getTeamId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTeamId());
                }
                if (value.getAvatar() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAvatar());
                }
                if (value.getNickName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getNickName());
                }
                stmt.bindLong(7, value.getRole());
                // Positions 8 and 9 feed the WHERE clause with the same groupId and uid already
                // bound to SET, so the key columns never change and the update only finds the row
                // under its current pair; null in either matches no row.
                if (value.getGroupId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getGroupId());
                }
                if (value.getUid() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getUid());
                }
            }
        };
    }

    @Override
    public void insertItem(MemberInfoData entity) {
        // Room's check that this blocking call is not made from inside a coroutine transaction; it
        // runs before any transaction is opened.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMemberInfoData.insert(entity);
            // Without this mark endTransaction rolls back; it is reached only if the insert did
            // not throw.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertItems(List<MemberInfoData> entityList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is inserted in one transaction, so if one element throws, the rows
            // already written for earlier elements are rolled back too; an empty list runs no
            // statement.
            __insertionAdapterOfMemberInfoData.insert(entityList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteItems(List<MemberInfoData> dataLis) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One delete per element inside the single transaction; all deletions commit together
            // or not at all.
            __deletionAdapterOfMemberInfoData.handleMultiple(dataLis);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateItem(MemberInfoData entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the update for one object; a row count of zero, when no row has that
            // groupId and uid, is not treated as an error.
            __updateAdapterOfMemberInfoData.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateItems(List<MemberInfoData> entityList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Updates every element in one transaction, so a constraint clash on any of them
            // undoes the updates of the others.
            __updateAdapterOfMemberInfoData.handleMultiple(entityList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<MemberInfoData> queryItems(String groupId) {
        final String _sql = "SELECT * FROM MemberInfoData WHERE groupId = ?";
        // Takes a pooled statement sized for one argument; the finally block returns it with
        // release.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null groupId binds SQL NULL, which never matches with =, so the result is then an
        // empty list.
        if (groupId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, groupId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once before the loop; a missing column makes
            // getColumnIndexOrThrow throw instead of reading the wrong column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
            final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
            // Sized from the row count so the list does not regrow while rows are added.
            final List<MemberInfoData> _result = new ArrayList<MemberInfoData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final MemberInfoData _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpGroupId;
                _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                final String _tmpUid;
                _tmpUid = _cursor.getString(_cursorIndexOfUid);
                final String _tmpTeamId;
                _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
                final String _tmpAvatar;
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                final String _tmpNickName;
                _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                final int _tmpRole;
                _tmpRole = _cursor.getInt(_cursorIndexOfRole);
                // Arguments follow the constructor's parameter order, which matches the column
                // order used by the insert and update SQL.
                _item = new MemberInfoData(_tmpId,_tmpGroupId,_tmpUid,_tmpTeamId,_tmpAvatar,_tmpNickName,_tmpRole);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the statement in finally keeps the pool from
            // leaking even if a row read throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<MemberInfoData> queryItem(String groupId, String uid) {
        // Returns every row that matches both values, so the list may hold zero, one or more
        // members; callers wanting one member must handle the empty case.
        final String _sql = "SELECT * FROM MemberInfoData WHERE groupId = ? AND uid = ?";
        // Two slots are reserved because the SQL has two placeholders; a different count here
        // would mismatch the binds below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (groupId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, groupId);
        }
        // Index 2 is the uid placeholder; binding order must follow the placeholder order in the
        // SQL.
        _argIndex = 2;
        // A null uid binds SQL NULL and matches no row, so the result is empty even when groupId
        // is valid.
        if (uid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uid);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
            final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
            // Sized from the row count so the list does not regrow while rows are added.
            final List<MemberInfoData> _result = new ArrayList<MemberInfoData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final MemberInfoData _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpGroupId;
                _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                final String _tmpUid;
                _tmpUid = _cursor.getString(_cursorIndexOfUid);
                final String _tmpTeamId;
                _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
                final String _tmpAvatar;
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                final String _tmpNickName;
                _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                final int _tmpRole;
                _tmpRole = _cursor.getInt(_cursorIndexOfRole);
                // Same constructor order as in queryItems, so both queries map a row identically.
                _item = new MemberInfoData(_tmpId,_tmpGroupId,_tmpUid,_tmpTeamId,_tmpAvatar,_tmpNickName,_tmpRole);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even if mapping throws, so the cursor is closed and the pooled statement
            // returned on every path.
            _cursor.close();
            _statement.release();
        }
    }
}
