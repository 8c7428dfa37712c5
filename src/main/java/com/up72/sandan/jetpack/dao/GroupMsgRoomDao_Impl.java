/*
 * Stores and loads GroupMessage rows in the GroupMessage table of a Room database, implementing
 * GroupMsgRoomDao. Writes go through an insert adapter, a delete adapter, an update adapter and
 * one shared delete-all statement. All are built once in the constructor, and each write runs in
 * its own transaction on the shared database. Reads acquire a pooled query, bind arguments and
 * copy each cursor row into a fresh GroupMessage. Three converter objects turn uiShowMsg,
 * uiTipsMsg and functionMsg into strings on write and back on read, so those fields survive
 * storage only if each revert method undoes its converter method.
 */
package com.up72.sandan.jetpack.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.up72.sandan.ui.chat.model.convert.FunctionMsgCvt;
import com.up72.sandan.ui.chat.model.convert.UiShowMsgCvt;
import com.up72.sandan.ui.chat.model.convert.UiTipsMsgCvt;
import com.up72.sandan.ui.chat.model.entity.GroupMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Every public method blocks the calling thread, and each one first asserts that it is not running
 * inside a suspending transaction.
 */
public final class GroupMsgRoomDao_Impl implements GroupMsgRoomDao {
  /**
   * The single database handle used by all adapters, the shared statement and every query. Each
   * write method opens and closes its own transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for both the single-item and the list insert, so both
   * paths bind columns the same way.
   */
  private final EntityInsertionAdapter<GroupMessage> __insertionAdapterOfGroupMessage;

  /**
   * One instance of each converter is held per DAO and shared by insert binding, update binding
   * and every read. Any state a converter keeps is therefore shared across all of these calls.
   */
  private final UiShowMsgCvt __uiShowMsgCvt = new UiShowMsgCvt();

  private final UiTipsMsgCvt __uiTipsMsgCvt = new UiTipsMsgCvt();

  private final FunctionMsgCvt __functionMsgCvt = new FunctionMsgCvt();

  /**
   * Removes rows by msgId alone. Every other field of the passed message is ignored when deleting.
   */
  private final EntityDeletionOrUpdateAdapter<GroupMessage> __deletionAdapterOfGroupMessage;

  /**
   * Rewrites every column of the row whose msgId matches the passed message.
   */
  private final EntityDeletionOrUpdateAdapter<GroupMessage> __updateAdapterOfGroupMessage;

  /**
   * One reusable compiled statement for deleteAll. It is borrowed with acquire and must be handed
   * back with release after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only wires up the adapters and the shared statement. No SQL is run here.
   */
  public GroupMsgRoomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders are filled in the column order of the INSERT statement. Nullable object fields
    // bind SQL NULL, and numeric fields bind through bindLong.
    this.__insertionAdapterOfGroupMessage = new EntityInsertionAdapter<GroupMessage>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in bind below. If a column is
        // added or moved, every index from 1 to 12 must move with it. Under OR REPLACE (the DAO's
        // onConflict), a message stored again replaces its row.
        return "INSERT OR REPLACE INTO `GroupMessage` (`msgId`,`msgSeq`,`peer`,`fromUser`,`msgType`,`filePath`,`msgTime`,`status`,`extra`,`uiShowMsg`,`uiTipsMsg`,`functionMsg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupMessage value) {
        // A null msgId is stored as NULL rather than throwing. Such a row can never be matched by
        // the delete or update adapters, because `msgId = NULL` is never true in SQL.
        if (value.getMsgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMsgId());
        }
        // msgSeq, msgType, msgTime and status go through bindLong with no null branch. The int
        // fields msgType and status widen to long.
        stmt.bindLong(2, value.getMsgSeq());
        if (value.getPeer() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPeer());
        }
        if (value.getFromUser() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFromUser());
        }
        stmt.bindLong(5, value.getMsgType());
        if (value.getFilePath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFilePath());
        }
        stmt.bindLong(7, value.getMsgTime());
        stmt.bindLong(8, value.getStatus());
        if (value.getExtra() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExtra());
        }
        final String _tmp;
        // The converter decides the stored text for uiShowMsg. If it returns null, the column
        // holds NULL, and queries later pass that null to revertUiShowMsg.
        _tmp = __uiShowMsgCvt.converterUiShowMsg(value.getUiShowMsg());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        final String _tmp_1;
        // Same pattern as the previous column: a null from the converter becomes NULL in column
        // 11.
        _tmp_1 = __uiTipsMsgCvt.converterUiTipsMsg(value.getUiTipsMsg());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        final String _tmp_2;
        // Same pattern again for functionMsg in column 12. This is the last placeholder, so the
        // count here must match the twelve question marks in the query.
        _tmp_2 = __functionMsgCvt.converterFunctionMsg(value.getFunctionMsg());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
      }
    };
    // handle runs this DELETE once for the passed message. A message whose msgId is in no row
    // changes nothing and raises no error.
    this.__deletionAdapterOfGroupMessage = new EntityDeletionOrUpdateAdapter<GroupMessage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `GroupMessage` WHERE `msgId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupMessage value) {
        if (value.getMsgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMsgId());
        }
      }
    };
    this.__updateAdapterOfGroupMessage = new EntityDeletionOrUpdateAdapter<GroupMessage>(__db) {
      @Override
      public String createQuery() {
        // Both placeholder 1 (the SET value) and placeholder 13 (the WHERE value) take msgId from
        // the same object, so an update can never change a stored msgId. Under OR ABORT, a
        // conflict fails the statement, and the enclosing transaction in updateItem is then rolled
        // back.
        return "UPDATE OR ABORT `GroupMessage` SET `msgId` = ?,`msgSeq` = ?,`peer` = ?,`fromUser` = ?,`msgType` = ?,`filePath` = ?,`msgTime` = ?,`status` = ?,`extra` = ?,`uiShowMsg` = ?,`uiTipsMsg` = ?,`functionMsg` = ? WHERE `msgId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupMessage value) {
        // Placeholders 1 to 12 repeat the insert adapter's bindings exactly. A column change must
        // be made in both places.
        if (value.getMsgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMsgId());
        }
        stmt.bindLong(2, value.getMsgSeq());
        if (value.getPeer() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPeer());
        }
        if (value.getFromUser() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFromUser());
        }
        stmt.bindLong(5, value.getMsgType());
        if (value.getFilePath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFilePath());
        }
        stmt.bindLong(7, value.getMsgTime());
        stmt.bindLong(8, value.getStatus());
        if (value.getExtra() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExtra());
        }
        final String _tmp;
        _tmp = __uiShowMsgCvt.converterUiShowMsg(value.getUiShowMsg());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __uiTipsMsgCvt.converterUiTipsMsg(value.getUiTipsMsg());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __functionMsgCvt.converterFunctionMsg(value.getFunctionMsg());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        // Placeholder 13 is the WHERE key. With a null msgId it binds NULL, which matches no row,
        // so the update does nothing.
        if (value.getMsgId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMsgId());
        }
      }
    };
    // The DELETE has no WHERE clause, so running it empties the whole table for every peer.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GroupMessage";
        return _query;
      }
    };
  }

  @Override
  public void insertItem(GroupMessage m) {
    // This is Room's guard that the blocking call is not made from within a suspending
    // transaction. It runs before the transaction is opened.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped, and endTransaction in the finally
    // block rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupMessage.insert(m);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItems(List<GroupMessage> list) {
    // Same guard as insertItem. It is checked before the transaction for the whole list is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction, so a failure on any element also rolls
      // back the elements already inserted. An empty list commits a transaction that changes
      // nothing.
      __insertionAdapterOfGroupMessage.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(GroupMessage group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The transaction wraps a single DELETE. This lets the delete join the same
      // commit-or-rollback pattern as the other writes.
      __deletionAdapterOfGroupMessage.handle(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(GroupMessage m) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the row keyed by this message's msgId is touched. If no row has that msgId, nothing
      // changes and no exception is thrown.
      __updateAdapterOfGroupMessage.handle(m);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction begins. It is released only after
    // endTransaction, in the finally block, so it goes back to the shared slot even when the
    // delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Every row of every peer is removed in one statement inside the transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<GroupMessage> queryItems() {
    // Returns every stored message. With no ORDER BY, SQL does not fix the order of the rows.
    final String _sql = "SELECT * FROM GroupMessage";
    // Acquires a pooled query with zero bind arguments. It is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments mean the cursor is not copied into memory and no cancellation
    // signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop. A missing column throws here
      // instead of silently reading the wrong data.
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfMsgSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "msgSeq");
      final int _cursorIndexOfPeer = CursorUtil.getColumnIndexOrThrow(_cursor, "peer");
      final int _cursorIndexOfFromUser = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUser");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfUiShowMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "uiShowMsg");
      final int _cursorIndexOfUiTipsMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "uiTipsMsg");
      final int _cursorIndexOfFunctionMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "functionMsg");
      // Presized from the cursor's row count. An empty table yields an empty list, never null.
      final List<GroupMessage> _result = new ArrayList<GroupMessage>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while(_cursor.moveToNext()) {
        final GroupMessage _item;
        _item = new GroupMessage();
        final String _tmpMsgId;
        // A NULL msgId column comes back as a null string and is set on the item as null.
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _item.setMsgId(_tmpMsgId);
        final long _tmpMsgSeq;
        _tmpMsgSeq = _cursor.getLong(_cursorIndexOfMsgSeq);
        _item.setMsgSeq(_tmpMsgSeq);
        final String _tmpPeer;
        _tmpPeer = _cursor.getString(_cursorIndexOfPeer);
        _item.setPeer(_tmpPeer);
        final String _tmpFromUser;
        _tmpFromUser = _cursor.getString(_cursorIndexOfFromUser);
        _item.setFromUser(_tmpFromUser);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item.setMsgType(_tmpMsgType);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.setFilePath(_tmpFilePath);
        final long _tmpMsgTime;
        _tmpMsgTime = _cursor.getLong(_cursorIndexOfMsgTime);
        _item.setMsgTime(_tmpMsgTime);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpExtra;
        _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        _item.setExtra(_tmpExtra);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfUiShowMsg);
        // The stored text, which may be null, is turned back into the field's object form by the
        // converter paired with the one used when binding.
        _item.setUiShowMsg(__uiShowMsgCvt.revertUiShowMsg(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUiTipsMsg);
        _item.setUiTipsMsg(__uiTipsMsgCvt.revertUiTipsMsg(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfFunctionMsg);
        _item.setFunctionMsg(__functionMsgCvt.revertFunctionMsg(_tmp_2));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both happen even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GroupMessage> queryItems(int status) {
    // Filters on the stored status value and applies no ordering.
    final String _sql = "SELECT * FROM GroupMessage WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int status is widened to long for binding. Only rows whose status equals it exactly are
    // returned.
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfMsgSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "msgSeq");
      final int _cursorIndexOfPeer = CursorUtil.getColumnIndexOrThrow(_cursor, "peer");
      final int _cursorIndexOfFromUser = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUser");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfUiShowMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "uiShowMsg");
      final int _cursorIndexOfUiTipsMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "uiTipsMsg");
      final int _cursorIndexOfFunctionMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "functionMsg");
      final List<GroupMessage> _result = new ArrayList<GroupMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupMessage _item;
        _item = new GroupMessage();
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _item.setMsgId(_tmpMsgId);
        final long _tmpMsgSeq;
        _tmpMsgSeq = _cursor.getLong(_cursorIndexOfMsgSeq);
        _item.setMsgSeq(_tmpMsgSeq);
        final String _tmpPeer;
        _tmpPeer = _cursor.getString(_cursorIndexOfPeer);
        _item.setPeer(_tmpPeer);
        final String _tmpFromUser;
        _tmpFromUser = _cursor.getString(_cursorIndexOfFromUser);
        _item.setFromUser(_tmpFromUser);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item.setMsgType(_tmpMsgType);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.setFilePath(_tmpFilePath);
        final long _tmpMsgTime;
        _tmpMsgTime = _cursor.getLong(_cursorIndexOfMsgTime);
        _item.setMsgTime(_tmpMsgTime);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        // Every returned item has this status equal to the argument, because the query filters on
        // it.
        _item.setStatus(_tmpStatus);
        final String _tmpExtra;
        _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        _item.setExtra(_tmpExtra);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfUiShowMsg);
        _item.setUiShowMsg(__uiShowMsgCvt.revertUiShowMsg(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUiTipsMsg);
        _item.setUiTipsMsg(__uiTipsMsgCvt.revertUiTipsMsg(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfFunctionMsg);
        _item.setFunctionMsg(__functionMsgCvt.revertFunctionMsg(_tmp_2));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public GroupMessage queryItem(String peer, long msgSeq) {
    // Looks up a single message by peer and sequence number together.
    final String _sql = "SELECT * FROM GroupMessage WHERE peer = ? AND msgSeq = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null peer binds NULL, and `peer = NULL` matches nothing, so the method returns null.
    if (peer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, peer);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, msgSeq);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfMsgSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "msgSeq");
      final int _cursorIndexOfPeer = CursorUtil.getColumnIndexOrThrow(_cursor, "peer");
      final int _cursorIndexOfFromUser = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUser");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfUiShowMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "uiShowMsg");
      final int _cursorIndexOfUiTipsMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "uiTipsMsg");
      final int _cursorIndexOfFunctionMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "functionMsg");
      final GroupMessage _result;
      // Only the first row is read. If several rows share this peer and msgSeq, the query has no
      // ORDER BY, so which one comes back is not fixed. No matching row gives null.
      if(_cursor.moveToFirst()) {
        _result = new GroupMessage();
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _result.setMsgId(_tmpMsgId);
        final long _tmpMsgSeq;
        _tmpMsgSeq = _cursor.getLong(_cursorIndexOfMsgSeq);
        _result.setMsgSeq(_tmpMsgSeq);
        final String _tmpPeer;
        _tmpPeer = _cursor.getString(_cursorIndexOfPeer);
        _result.setPeer(_tmpPeer);
        final String _tmpFromUser;
        _tmpFromUser = _cursor.getString(_cursorIndexOfFromUser);
        _result.setFromUser(_tmpFromUser);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _result.setMsgType(_tmpMsgType);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _result.setFilePath(_tmpFilePath);
        final long _tmpMsgTime;
        _tmpMsgTime = _cursor.getLong(_cursorIndexOfMsgTime);
        _result.setMsgTime(_tmpMsgTime);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpExtra;
        _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        _result.setExtra(_tmpExtra);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfUiShowMsg);
        _result.setUiShowMsg(__uiShowMsgCvt.revertUiShowMsg(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUiTipsMsg);
        _result.setUiTipsMsg(__uiTipsMsgCvt.revertUiTipsMsg(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfFunctionMsg);
        _result.setFunctionMsg(__functionMsgCvt.revertFunctionMsg(_tmp_2));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GroupMessage> queryItems(String peer, int limit) {
    // Returns the newest messages of one peer: highest msgSeq first, with equal msgSeq ordered by
    // later msgTime. For example, with rows seq 5, seq 7 at time 10 and seq 7 at time 12 and a
    // limit of 2, the result is seq 7 at time 12, then seq 7 at time 10. A limit of 0 returns an
    // empty list.
    final String _sql = "SELECT * FROM GroupMessage WHERE peer = ? ORDER BY msgSeq DESC , msgTime DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (peer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, peer);
    }
    _argIndex = 2;
    // limit is bound as a long placeholder. SQLite treats a negative LIMIT as no limit at all.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfMsgSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "msgSeq");
      final int _cursorIndexOfPeer = CursorUtil.getColumnIndexOrThrow(_cursor, "peer");
      final int _cursorIndexOfFromUser = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUser");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfUiShowMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "uiShowMsg");
      final int _cursorIndexOfUiTipsMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "uiTipsMsg");
      final int _cursorIndexOfFunctionMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "functionMsg");
      // The list keeps the cursor's descending order. Nothing here reverses it.
      final List<GroupMessage> _result = new ArrayList<GroupMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupMessage _item;
        _item = new GroupMessage();
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _item.setMsgId(_tmpMsgId);
        final long _tmpMsgSeq;
        _tmpMsgSeq = _cursor.getLong(_cursorIndexOfMsgSeq);
        _item.setMsgSeq(_tmpMsgSeq);
        final String _tmpPeer;
        _tmpPeer = _cursor.getString(_cursorIndexOfPeer);
        _item.setPeer(_tmpPeer);
        final String _tmpFromUser;
        _tmpFromUser = _cursor.getString(_cursorIndexOfFromUser);
        _item.setFromUser(_tmpFromUser);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item.setMsgType(_tmpMsgType);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.setFilePath(_tmpFilePath);
        final long _tmpMsgTime;
        _tmpMsgTime = _cursor.getLong(_cursorIndexOfMsgTime);
        _item.setMsgTime(_tmpMsgTime);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpExtra;
        _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        _item.setExtra(_tmpExtra);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfUiShowMsg);
        _item.setUiShowMsg(__uiShowMsgCvt.revertUiShowMsg(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUiTipsMsg);
        _item.setUiTipsMsg(__uiTipsMsgCvt.revertUiTipsMsg(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfFunctionMsg);
        _item.setFunctionMsg(__functionMsgCvt.revertFunctionMsg(_tmp_2));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GroupMessage> queryItems(String peer, long nextId, int limit) {
    // Pages back through one peer's history. Only rows with msgSeq strictly below nextId are
    // eligible, so the row whose msgSeq equals nextId is excluded. For example, with nextId 100
    // and limit 20, up to 20 rows with msgSeq 99 or lower come back, highest first. Ties on msgSeq
    // are broken by later msgTime.
    final String _sql = "SELECT * FROM GroupMessage WHERE peer = ? AND msgSeq < ? ORDER BY msgSeq DESC , msgTime DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (peer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, peer);
    }
    _argIndex = 2;
    // nextId is compared against msgSeq, not msgId, so it must be a sequence number.
    _statement.bindLong(_argIndex, nextId);
    _argIndex = 3;
    // Placeholder 3 is the LIMIT. The argument order must follow the question marks in the SQL,
    // which are peer, then nextId, then limit.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfMsgSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "msgSeq");
      final int _cursorIndexOfPeer = CursorUtil.getColumnIndexOrThrow(_cursor, "peer");
      final int _cursorIndexOfFromUser = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUser");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfUiShowMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "uiShowMsg");
      final int _cursorIndexOfUiTipsMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "uiTipsMsg");
      final int _cursorIndexOfFunctionMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "functionMsg");
      final List<GroupMessage> _result = new ArrayList<GroupMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupMessage _item;
        _item = new GroupMessage();
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _item.setMsgId(_tmpMsgId);
        final long _tmpMsgSeq;
        _tmpMsgSeq = _cursor.getLong(_cursorIndexOfMsgSeq);
        _item.setMsgSeq(_tmpMsgSeq);
        final String _tmpPeer;
        _tmpPeer = _cursor.getString(_cursorIndexOfPeer);
        _item.setPeer(_tmpPeer);
        final String _tmpFromUser;
        _tmpFromUser = _cursor.getString(_cursorIndexOfFromUser);
        _item.setFromUser(_tmpFromUser);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item.setMsgType(_tmpMsgType);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.setFilePath(_tmpFilePath);
        final long _tmpMsgTime;
        _tmpMsgTime = _cursor.getLong(_cursorIndexOfMsgTime);
        _item.setMsgTime(_tmpMsgTime);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpExtra;
        _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        _item.setExtra(_tmpExtra);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfUiShowMsg);
        _item.setUiShowMsg(__uiShowMsgCvt.revertUiShowMsg(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUiTipsMsg);
        _item.setUiTipsMsg(__uiTipsMsgCvt.revertUiTipsMsg(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfFunctionMsg);
        _item.setFunctionMsg(__functionMsgCvt.revertFunctionMsg(_tmp_2));
        // Items are added in cursor order, so the page stays sorted newest-first as the query
        // returned it.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup as the other reads: the cursor is closed and the pooled query is returned
      // even if reading fails.
      _cursor.close();
      _statement.release();
    }
  }
}
