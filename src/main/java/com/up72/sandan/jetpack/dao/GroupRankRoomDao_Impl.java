/*
 * Stores and reads GroupRankData rows in a Room database through three statement adapters built
 * once in the constructor: an insert that replaces on key clash, and a delete and an update that
 * both match on id. Each write method wraps its adapter call in a transaction on the shared
 * database handle, so a thrown exception rolls it back. queryItems runs a parameterised SELECT on
 * groupId and maps each cursor row to a GroupRankData through its constructor. The column order in
 * the SQL strings, the bind positions and the constructor arguments must all stay in step when a
 * column is added or renamed.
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

import com.up72.sandan.ui.chat.model.entity.GroupRankData;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class GroupRankRoomDao_Impl implements GroupRankRoomDao {
    /**
     * Database handle shared by the three adapters and every method; all transactions and queries
     * go through it.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<GroupRankData> __insertionAdapterOfGroupRankData;

    private final EntityDeletionOrUpdateAdapter<GroupRankData> __deletionAdapterOfGroupRankData;

    /**
     * Update adapter whose WHERE clause uses only id, so the passed object must carry the id of
     * the row to change.
     */
    private final EntityDeletionOrUpdateAdapter<GroupRankData> __updateAdapterOfGroupRankData;

    public GroupRankRoomDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGroupRankData = new EntityInsertionAdapter<GroupRankData>(__db) {
            @Override
            public String createQuery() {
                // An id of 0 reaches SQLite as NULL rather than 0, while any other id is stored as
                // given. OR REPLACE (the DAO's onConflict) replaces a row of the same key.
                return "INSERT OR REPLACE INTO `GroupRankData` (`id`,`groupId`,`uid`,`team_id`,`team_name`,`avatar_thumbnail`,`avatar_hd`,`position_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GroupRankData value) {
                // Bind positions follow the column list in createQuery; String fields go through
                // bindNull when null, while id and position_type are primitives and are always
                // bound with bindLong.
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
                if (value.getTeam_id() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTeam_id());
                }
                if (value.getTeam_name() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTeam_name());
                }
                if (value.getAvatar_thumbnail() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAvatar_thumbnail());
                }
                if (value.getAvatar_hd() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAvatar_hd());
                }
                // position_type is bound as a long here but read back with getInt in queryItems,
                // so values outside the int range would not survive a round trip.
                stmt.bindLong(8, value.getPosition_type());
            }
        };
        this.__deletionAdapterOfGroupRankData = new EntityDeletionOrUpdateAdapter<GroupRankData>(__db) {
            @Override
            public String createQuery() {
                // Only id is matched, so every other field of the passed object is ignored when
                // deleting.
                return "DELETE FROM `GroupRankData` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GroupRankData value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfGroupRankData = new EntityDeletionOrUpdateAdapter<GroupRankData>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint clash fail the statement with an exception, which
                // skips setTransactionSuccessful in updateItem and rolls the transaction back.
                return "UPDATE OR ABORT `GroupRankData` SET `id` = ?,`groupId` = ?,`uid` = ?,`team_id` = ?,`team_name` = ?,`avatar_thumbnail` = ?,`avatar_hd` = ?,`position_type` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GroupRankData value) {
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
                if (value.getTeam_id() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTeam_id());
                }
                if (value.getTeam_name() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTeam_name());
                }
                if (value.getAvatar_thumbnail() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAvatar_thumbnail());
                }
                if (value.getAvatar_hd() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAvatar_hd());
                }
                stmt.bindLong(8, value.getPosition_type());
                // Position 9 feeds the WHERE clause with the same id bound to SET at position 1,
                // so the row keeps its id; an object whose id matches no row changes nothing and
                // raises no error here.
                stmt.bindLong(9, value.getId());
            }
        };
    }

    @Override
    public void insertItem(GroupRankData entity) {
        // Room's check that this blocking call is not made from inside a coroutine transaction; it
        // runs before any transaction is opened.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfGroupRankData.insert(entity);
            // Without this mark endTransaction rolls back; it is reached only if the insert did
            // not throw.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteItems(List<GroupRankData> entityList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the delete once per list element inside the single transaction, so either all
            // of them are kept or none; an empty list runs no statement.
            __deletionAdapterOfGroupRankData.handleMultiple(entityList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateItem(GroupRankData entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfGroupRankData.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<GroupRankData> queryItems(String groupId) {
        final String _sql = "SELECT * FROM GroupRankData WHERE groupId = ?";
        // Takes a pooled statement sized for one argument; it must be returned with release, which
        // the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null groupId binds SQL NULL, and groupId = NULL is never true in SQL, so the result is
        // then an empty list rather than the rows whose groupId is null.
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
            final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
            final int _cursorIndexOfTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "team_name");
            final int _cursorIndexOfAvatarThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_thumbnail");
            final int _cursorIndexOfAvatarHd = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_hd");
            final int _cursorIndexOfPositionType = CursorUtil.getColumnIndexOrThrow(_cursor, "position_type");
            // Sized from the row count so the list does not regrow while rows are added.
            final List<GroupRankData> _result = new ArrayList<GroupRankData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final GroupRankData _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpGroupId;
                _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                final String _tmpUid;
                _tmpUid = _cursor.getString(_cursorIndexOfUid);
                final String _tmpTeam_id;
                _tmpTeam_id = _cursor.getString(_cursorIndexOfTeamId);
                final String _tmpTeam_name;
                _tmpTeam_name = _cursor.getString(_cursorIndexOfTeamName);
                final String _tmpAvatar_thumbnail;
                _tmpAvatar_thumbnail = _cursor.getString(_cursorIndexOfAvatarThumbnail);
                final String _tmpAvatar_hd;
                _tmpAvatar_hd = _cursor.getString(_cursorIndexOfAvatarHd);
                final int _tmpPosition_type;
                _tmpPosition_type = _cursor.getInt(_cursorIndexOfPositionType);
                // Arguments follow the constructor's parameter order, which matches the column
                // order used by the insert and update SQL.
                _item = new GroupRankData(_tmpId,_tmpGroupId,_tmpUid,_tmpTeam_id,_tmpTeam_name,_tmpAvatar_thumbnail,_tmpAvatar_hd,_tmpPosition_type);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
