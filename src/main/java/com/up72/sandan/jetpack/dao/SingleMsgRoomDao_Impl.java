/*
 * Stores and loads chat messages in the SingleChatMsg table of a Room database, one row per
 * SingleChatMsg with twelve columns. Writes go through three adapters built once in the
 * constructor: an insert-or-replace, a delete keyed on msgId, and a full-row update keyed on
 * msgId. Each write method runs inside its own database transaction. Reads bind their filter
 * values into a pooled query, map every cursor row back into a new SingleChatMsg, and then close
 * the cursor and release the query. Two converter objects turn the uiShowMsg and uiTipsMsg values
 * into text when writing and back when reading, so both directions share one pair of functions.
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

import com.up72.sandan.ui.chat.model.convert.UiShowMsgCvt;
import com.up72.sandan.ui.chat.model.convert.UiTipsMsgCvt;
import com.up72.sandan.ui.chat.model.entity.SingleChatMsg;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SingleMsgRoomDao_Impl implements SingleMsgRoomDao {
  // Database that every call runs against. It supplies the transactions for writes and executes
  // the queries for reads, and all three adapters are bound to it.
  private final RoomDatabase __db;

  // Binds one SingleChatMsg into the twelve-column INSERT statement. It is used for both single
  // and list inserts.
  private final EntityInsertionAdapter<SingleChatMsg> __insertionAdapterOfSingleChatMsg;

  // Removes rows by msgId alone, so every other field of the passed message is ignored.
  private final EntityDeletionOrUpdateAdapter<SingleChatMsg> __deletionAdapterOfSingleChatMsg;

  // Rewrites all twelve columns of the row whose msgId matches the message passed in.
  private final EntityDeletionOrUpdateAdapter<SingleChatMsg> __updateAdapterOfSingleChatMsg;

  // The same instance serializes uiShowMsg when binding and reverts it when reading rows. A change
  // to one direction needs a matching change to the other, or stored rows will no longer read
  // back.
  private final UiShowMsgCvt __uiShowMsgCvt = new UiShowMsgCvt();

  // Plays the same two-way role for uiTipsMsg as the uiShowMsg converter.
  private final UiTipsMsgCvt __uiTipsMsgCvt = new UiTipsMsgCvt();

  // Only builds the adapters and touches no table. Statements run only when the DAO methods are
  // called.
  public SingleMsgRoomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSingleChatMsg = new EntityInsertionAdapter<SingleChatMsg>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order follows the column list, and each bind position below must match it.
        // OR REPLACE (the DAO's onConflict): a message stored again replaces its row.
        return "INSERT OR REPLACE INTO `SingleChatMsg` (`msgId`,`msgSeq`,`peer`,`fromUser`,`loginUser`,`msgType`,`filePath`,`msgTime`,`status`,`extra`,`uiShowMsg`,`uiTipsMsg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SingleChatMsg value) {
        // A null msgId becomes SQL NULL rather than an empty string, so a later read returns null
        // for it.
        if (value.getMsgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMsgId());
        }
        // msgSeq, msgType, msgTime and status have no null branch and are always written as
        // integers.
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
        if (value.getLoginUser() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLoginUser());
        }
        // msgType and status are read back with getInt, so the long bound here is narrowed to int
        // on the way out.
        stmt.bindLong(6, value.getMsgType());
        if (value.getFilePath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFilePath());
        }
        stmt.bindLong(8, value.getMsgTime());
        stmt.bindLong(9, value.getStatus());
        if (value.getExtra() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExtra());
        }
        // The converter turns the uiShowMsg object into text. A null result stores NULL, and on
        // read revertUiShowMsg receives that null back.
        final String _tmp = __uiShowMsgCvt.converterUiShowMsg(value.getUiShowMsg());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        // The uiTipsMsg value goes through its own converter, with the same rule that null is
        // stored as NULL.
        final String _tmp_1 = __uiTipsMsgCvt.converterUiTipsMsg(value.getUiTipsMsg());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
      }
    };
    // Delete statement whose single placeholder is the msgId of the message to remove.
    this.__deletionAdapterOfSingleChatMsg = new EntityDeletionOrUpdateAdapter<SingleChatMsg>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SingleChatMsg` WHERE `msgId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SingleChatMsg value) {
        // With a null msgId the WHERE clause becomes msgId = NULL, which SQL never treats as true,
        // so no row is deleted.
        if (value.getMsgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMsgId());
        }
      }
    };
    // Update statement with thirteen placeholders: twelve SET values in insert column order, then
    // the msgId key.
    this.__updateAdapterOfSingleChatMsg = new EntityDeletionOrUpdateAdapter<SingleChatMsg>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw and undo this statement. When no row matches
        // the key, nothing changes and no error is raised.
        return "UPDATE OR ABORT `SingleChatMsg` SET `msgId` = ?,`msgSeq` = ?,`peer` = ?,`fromUser` = ?,`loginUser` = ?,`msgType` = ?,`filePath` = ?,`msgTime` = ?,`status` = ?,`extra` = ?,`uiShowMsg` = ?,`uiTipsMsg` = ? WHERE `msgId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SingleChatMsg value) {
        // Positions 1 to 12 follow the SET list exactly, in the same order as the insert binding.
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
        if (value.getLoginUser() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLoginUser());
        }
        stmt.bindLong(6, value.getMsgType());
        if (value.getFilePath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFilePath());
        }
        stmt.bindLong(8, value.getMsgTime());
        stmt.bindLong(9, value.getStatus());
        if (value.getExtra() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExtra());
        }
        final String _tmp = __uiShowMsgCvt.converterUiShowMsg(value.getUiShowMsg());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        final String _tmp_1 = __uiTipsMsgCvt.converterUiTipsMsg(value.getUiTipsMsg());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        // Position 13 is the WHERE key and takes the same msgId as position 1. The row is
        // therefore found by the message's current msgId, and changing msgId on the object makes
        // the update target a different row, or no row at all.
        if (value.getMsgId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMsgId());
        }
      }
    };
  }

  // Adds or replaces one message inside a single transaction.
  @Override
  public void insertItem(SingleChatMsg item) {
    // Room's guard against running this blocking call while a suspending transaction holds the
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSingleChatMsg.insert(item);
      // Marks the transaction for commit only after the insert returns. If the insert throws, this
      // line is skipped and the transaction is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even on failure, so the transaction is always closed. It commits only when the
      // success mark was set.
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction. If three messages are passed and the second insert
  // throws, none of the three stays stored. An empty list commits a transaction that writes
  // nothing.
  @Override
  public void insertItems(List<? extends SingleChatMsg> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSingleChatMsg.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose msgId matches the item. The affected-row count that handle returns is
  // discarded, so a missing row goes unreported.
  @Override
  public void deleteItem(SingleChatMsg item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSingleChatMsg.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs one delete per list element inside a single transaction. Elements with no matching row
  // simply remove nothing, and one failure rolls back every deletion in the list.
  @Override
  public void deleteItems(List<? extends SingleChatMsg> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSingleChatMsg.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the stored row that has the item's msgId. When no row matches, the call still
  // completes normally.
  @Override
  public void updateItem(SingleChatMsg item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSingleChatMsg.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every stored message. There is no ORDER BY, so the row order is whatever SQLite yields
  // and must not be relied on.
  @Override
  public List<SingleChatMsg> queryItems() {
    final String _sql = "SELECT * FROM SingleChatMsg";
    // Takes a pooled query with zero bind arguments. It must be released when done, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up once by name before the loop. A column missing from the
      // table throws here instead of reading wrong data.
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfMsgSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "msgSeq");
      final int _cursorIndexOfPeer = CursorUtil.getColumnIndexOrThrow(_cursor, "peer");
      final int _cursorIndexOfFromUser = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUser");
      final int _cursorIndexOfLoginUser = CursorUtil.getColumnIndexOrThrow(_cursor, "loginUser");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfUiShowMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "uiShowMsg");
      final int _cursorIndexOfUiTipsMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "uiTipsMsg");
      // Capacity is set to the row count. When there are no rows, the method returns an empty
      // list, never null.
      final List<SingleChatMsg> _result = new ArrayList<SingleChatMsg>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row, including the
      // first.
      while(_cursor.moveToNext()) {
        final SingleChatMsg _item;
        // Every row gets a fresh object filled through its setters, so the returned objects share
        // no state.
        _item = new SingleChatMsg();
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _item.setMsgId(_tmpMsgId);
        final long _tmpMsgSeq;
        // On Android's SQLite cursor, a NULL in an integer column reads as 0.
        _tmpMsgSeq = _cursor.getLong(_cursorIndexOfMsgSeq);
        _item.setMsgSeq(_tmpMsgSeq);
        final String _tmpPeer;
        _tmpPeer = _cursor.getString(_cursorIndexOfPeer);
        _item.setPeer(_tmpPeer);
        final String _tmpFromUser;
        _tmpFromUser = _cursor.getString(_cursorIndexOfFromUser);
        _item.setFromUser(_tmpFromUser);
        final String _tmpLoginUser;
        _tmpLoginUser = _cursor.getString(_cursorIndexOfLoginUser);
        _item.setLoginUser(_tmpLoginUser);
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
        // The stored text goes back through the same converter that produced it on write.
        _item.setUiShowMsg(__uiShowMsgCvt.revertUiShowMsg(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUiTipsMsg);
        _item.setUiTipsMsg(__uiTipsMsgCvt.revertUiTipsMsg(_tmp_1));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool. Both steps run even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the messages whose status equals the argument, with no defined order. When nothing
  // matches, it returns an empty list.
  @Override
  public List<SingleChatMsg> queryItems(int status) {
    final String _sql = "SELECT * FROM SingleChatMsg WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The status value fills the single placeholder at position 1.
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfMsgSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "msgSeq");
      final int _cursorIndexOfPeer = CursorUtil.getColumnIndexOrThrow(_cursor, "peer");
      final int _cursorIndexOfFromUser = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUser");
      final int _cursorIndexOfLoginUser = CursorUtil.getColumnIndexOrThrow(_cursor, "loginUser");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfUiShowMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "uiShowMsg");
      final int _cursorIndexOfUiTipsMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "uiTipsMsg");
      // An empty result is still a list of size zero.
      final List<SingleChatMsg> _result = new ArrayList<SingleChatMsg>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SingleChatMsg _item;
        _item = new SingleChatMsg();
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
        final String _tmpLoginUser;
        _tmpLoginUser = _cursor.getString(_cursorIndexOfLoginUser);
        _item.setLoginUser(_tmpLoginUser);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one message matching all three keys, or null when none does.
  @Override
  public SingleChatMsg queryItem(String loginUser, String peer, long msgSeq) {
    final String _sql = "SELECT * FROM SingleChatMsg WHERE loginUser = ? AND peer = ? AND msgSeq = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null loginUser or peer is bound as NULL. Because = NULL never matches in SQL, the method
    // then returns null.
    if (loginUser == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loginUser);
    }
    _argIndex = 2;
    if (peer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, peer);
    }
    _argIndex = 3;
    // msgSeq is bound third, matching the order of the placeholders in the WHERE clause.
    _statement.bindLong(_argIndex, msgSeq);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfMsgSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "msgSeq");
      final int _cursorIndexOfPeer = CursorUtil.getColumnIndexOrThrow(_cursor, "peer");
      final int _cursorIndexOfFromUser = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUser");
      final int _cursorIndexOfLoginUser = CursorUtil.getColumnIndexOrThrow(_cursor, "loginUser");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfUiShowMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "uiShowMsg");
      final int _cursorIndexOfUiTipsMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "uiTipsMsg");
      final SingleChatMsg _result;
      // Only the first matching row is mapped. If several rows share the same loginUser, peer and
      // msgSeq, the query has no ORDER BY, so which row is returned is unspecified.
      if(_cursor.moveToFirst()) {
        _result = new SingleChatMsg();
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
        final String _tmpLoginUser;
        _tmpLoginUser = _cursor.getString(_cursorIndexOfLoginUser);
        _result.setLoginUser(_tmpLoginUser);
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
      } else {
        // No matching row gives null, so callers must check for it before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the whole conversation between loginUser and peer, newest first.
  @Override
  public List<SingleChatMsg> queryItems(String loginUser, String peer) {
    // Ordering is by msgTime only. Rows with equal msgTime come out in no defined order relative
    // to each other.
    final String _sql = "SELECT * FROM SingleChatMsg WHERE loginUser = ? AND peer = ? ORDER BY msgTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null loginUser or peer matches no row, so the result is an empty list.
    if (loginUser == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loginUser);
    }
    _argIndex = 2;
    if (peer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, peer);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfMsgSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "msgSeq");
      final int _cursorIndexOfPeer = CursorUtil.getColumnIndexOrThrow(_cursor, "peer");
      final int _cursorIndexOfFromUser = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUser");
      final int _cursorIndexOfLoginUser = CursorUtil.getColumnIndexOrThrow(_cursor, "loginUser");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfUiShowMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "uiShowMsg");
      final int _cursorIndexOfUiTipsMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "uiTipsMsg");
      final List<SingleChatMsg> _result = new ArrayList<SingleChatMsg>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SingleChatMsg _item;
        _item = new SingleChatMsg();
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
        final String _tmpLoginUser;
        _tmpLoginUser = _cursor.getString(_cursorIndexOfLoginUser);
        _item.setLoginUser(_tmpLoginUser);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SingleChatMsg> queryItems(String loginUser, String peer, int limit) {
    // The newest rows are capped by limit. For example, with 50 stored rows and a limit of 20, the
    // 20 with the largest msgTime come back. A limit of 0 returns an empty list, and a negative
    // value means no limit in SQLite.
    final String _sql = "SELECT * FROM SingleChatMsg WHERE loginUser = ? AND peer = ? ORDER BY msgTime DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (loginUser == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loginUser);
    }
    _argIndex = 2;
    if (peer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, peer);
    }
    _argIndex = 3;
    // The int limit is widened to long for binding at position 3.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfMsgSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "msgSeq");
      final int _cursorIndexOfPeer = CursorUtil.getColumnIndexOrThrow(_cursor, "peer");
      final int _cursorIndexOfFromUser = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUser");
      final int _cursorIndexOfLoginUser = CursorUtil.getColumnIndexOrThrow(_cursor, "loginUser");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfUiShowMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "uiShowMsg");
      final int _cursorIndexOfUiTipsMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "uiTipsMsg");
      final List<SingleChatMsg> _result = new ArrayList<SingleChatMsg>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SingleChatMsg _item;
        _item = new SingleChatMsg();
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
        final String _tmpLoginUser;
        _tmpLoginUser = _cursor.getString(_cursorIndexOfLoginUser);
        _item.setLoginUser(_tmpLoginUser);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Pages backwards through a conversation. Passing the msgTime of the oldest message already
  // shown returns up to limit messages that are strictly older, newest first.
  @Override
  public List<SingleChatMsg> queryItems(String loginUser, String peer, long msgTime, int limit) {
    // For example, with msgTime 1000 and limit 2, rows at 999, 998 and 990 give 999 and 998. A row
    // at exactly 1000 is excluded by the strict less-than.
    final String _sql = "SELECT * FROM SingleChatMsg WHERE loginUser = ? AND peer = ? AND msgTime < ? ORDER BY msgTime DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (loginUser == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loginUser);
    }
    _argIndex = 2;
    if (peer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, peer);
    }
    _argIndex = 3;
    // The time bound is position 3 and the limit position 4, matching the order of placeholders in
    // the SQL.
    _statement.bindLong(_argIndex, msgTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfMsgSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "msgSeq");
      final int _cursorIndexOfPeer = CursorUtil.getColumnIndexOrThrow(_cursor, "peer");
      final int _cursorIndexOfFromUser = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUser");
      final int _cursorIndexOfLoginUser = CursorUtil.getColumnIndexOrThrow(_cursor, "loginUser");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfUiShowMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "uiShowMsg");
      final int _cursorIndexOfUiTipsMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "uiTipsMsg");
      // With no older rows, the loop never runs and the empty list marks the end of the history.
      final List<SingleChatMsg> _result = new ArrayList<SingleChatMsg>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SingleChatMsg _item;
        _item = new SingleChatMsg();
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
        final String _tmpLoginUser;
        _tmpLoginUser = _cursor.getString(_cursorIndexOfLoginUser);
        _item.setLoginUser(_tmpLoginUser);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      // As in the other reads, the cursor is closed before the pooled query is released.
      _cursor.close();
      _statement.release();
    }
  }
}
