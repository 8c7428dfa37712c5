/*
 * Implements the SDataBase Room database over six tables: group info, group rank, members, group
 * join state, group messages and one-to-one messages. createOpenHelper wraps a RoomOpenHelper
 * delegate that creates, drops and checks those tables, and passes it to the SQLite helper factory
 * named in the configuration. When the file opens, onOpen stores the live database and starts the
 * invalidation tracker that createInvalidationTracker built over the same six table names. Each
 * DAO getter builds its implementation on first call and caches it, and clearAllTables empties
 * every table in one transaction and then compacts the file.
 */
package com.up72.sandan.jetpack.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The six table names appear in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so adding, renaming or reshaping a table means
 * changing all five in step.
 */
public final class SDataBase_Impl extends SDataBase {
  /**
   * DAO instances built on first request, one field per DAO type; volatile so a thread that sees a
   * non-null value without taking the lock also sees the fully built object.
   */
  private volatile GroupInfoRoomDao _groupInfoRoomDao;

  private volatile GroupRankRoomDao _groupRankRoomDao;

  private volatile GroupIsJoinRoomDao _groupIsJoinRoomDao;

  private volatile MemberInfoRoomDao _memberInfoRoomDao;

  private volatile GroupMsgRoomDao _groupMsgRoomDao;

  private volatile SingleMsgRoomDao _singleMsgRoomDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 is the schema version. RoomOpenHelper compares the first hash string passed after the
    // delegate with the one stored in room_master_table when the file opens, and it calls
    // onValidateSchema to confirm the tables after migrations.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each CREATE must match, column for column, the map that onValidateSchema builds for the
        // same table. IF NOT EXISTS lets the statement run without error on a file where the table
        // is already present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GroupInfoData` (`groupId` TEXT NOT NULL, `group_info` TEXT NOT NULL, `team_info` TEXT NOT NULL, `is_top` TEXT NOT NULL, `member_count` INTEGER NOT NULL, `nickname` TEXT NOT NULL, `is_prohibit` INTEGER NOT NULL, `prohibit_time` TEXT NOT NULL, `global_ban_position_type` TEXT NOT NULL, `global_ban_until` INTEGER NOT NULL, `pre_position_type` INTEGER NOT NULL, PRIMARY KEY(`groupId`))");
        // The key is an AUTOINCREMENT id, not groupId or uid, so several rows may share the same
        // group and user.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GroupRankData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT NOT NULL, `uid` TEXT NOT NULL, `team_id` TEXT NOT NULL, `team_name` TEXT NOT NULL, `avatar_thumbnail` TEXT NOT NULL, `avatar_hd` TEXT NOT NULL, `position_type` INTEGER NOT NULL)");
        // The composite key (groupId, uid) lets a uid appear once per group. The id column is NOT
        // NULL but not part of the key, so SQLite does not assign it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MemberInfoData` (`id` INTEGER NOT NULL, `groupId` TEXT NOT NULL, `uid` TEXT NOT NULL, `teamId` TEXT NOT NULL, `avatar` TEXT NOT NULL, `nickName` TEXT NOT NULL, `role` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `uid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GroupIsJoinData` (`groupId` TEXT NOT NULL, `is_join` INTEGER NOT NULL, `is_exist` INTEGER NOT NULL, `is_del` INTEGER NOT NULL, `is_prohibit` INTEGER NOT NULL, `team_id` INTEGER NOT NULL, PRIMARY KEY(`groupId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GroupMessage` (`msgId` TEXT NOT NULL, `msgSeq` INTEGER NOT NULL, `peer` TEXT NOT NULL, `fromUser` TEXT NOT NULL, `msgType` INTEGER NOT NULL, `filePath` TEXT NOT NULL, `msgTime` INTEGER NOT NULL, `status` INTEGER NOT NULL, `extra` TEXT NOT NULL, `uiShowMsg` TEXT NOT NULL, `uiTipsMsg` TEXT NOT NULL, `functionMsg` TEXT NOT NULL, PRIMARY KEY(`msgId`))");
        // Unlike GroupMessage, most text columns here may hold NULL, a loginUser column is added
        // and functionMsg is absent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SingleChatMsg` (`msgId` TEXT NOT NULL, `msgSeq` INTEGER NOT NULL, `peer` TEXT, `fromUser` TEXT, `loginUser` TEXT, `msgType` INTEGER NOT NULL, `filePath` TEXT, `msgTime` INTEGER NOT NULL, `status` INTEGER NOT NULL, `extra` TEXT, `uiShowMsg` TEXT, `uiTipsMsg` TEXT, PRIMARY KEY(`msgId`))");
        // The master table holds the identity hash that the open helper checks. INSERT OR REPLACE
        // keeps a single row under the fixed id when createAllTables runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c9a697020ba06f9eb209ded70d73b246')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // No table declares a foreign key, as the empty sets in onValidateSchema show, so the drop
        // order does not matter.
        _db.execSQL("DROP TABLE IF EXISTS `GroupInfoData`");
        _db.execSQL("DROP TABLE IF EXISTS `GroupRankData`");
        _db.execSQL("DROP TABLE IF EXISTS `MemberInfoData`");
        _db.execSQL("DROP TABLE IF EXISTS `GroupIsJoinData`");
        _db.execSQL("DROP TABLE IF EXISTS `GroupMessage`");
        _db.execSQL("DROP TABLE IF EXISTS `SingleChatMsg`");
        // After the drops, each registered callback is told that a destructive migration took
        // place. The null check covers a database that has no callback list.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs once the tables exist in a newly created file and forwards the event to the
        // callbacks in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The base class receives the open database before the tracker is installed and before any
        // callback runs, so callbacks see the database already set and change tracking already in
        // place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before migration steps run, so a migration does
        // not trip over them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No work is needed after migrations, because onValidateSchema checks the resulting tables.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // For each table, an expected layout is built and compared with what TableInfo.read finds
        // in the file, and the first table that differs ends the check. The Column arguments are
        // name, type, not-null flag, primary-key position (0 when the column is not in the key)
        // and default value.
        final HashMap<String, TableInfo.Column> _columnsGroupInfoData = new HashMap<String, TableInfo.Column>(11);
        // Position 1 with no other keyed column matches the single-column PRIMARY KEY(groupId) in
        // the CREATE statement.
        _columnsGroupInfoData.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 1, null, 1));
        _columnsGroupInfoData.put("group_info", new TableInfo.Column("group_info", "TEXT", true, 0, null, 1));
        _columnsGroupInfoData.put("team_info", new TableInfo.Column("team_info", "TEXT", true, 0, null, 1));
        _columnsGroupInfoData.put("is_top", new TableInfo.Column("is_top", "TEXT", true, 0, null, 1));
        _columnsGroupInfoData.put("member_count", new TableInfo.Column("member_count", "INTEGER", true, 0, null, 1));
        _columnsGroupInfoData.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, 1));
        _columnsGroupInfoData.put("is_prohibit", new TableInfo.Column("is_prohibit", "INTEGER", true, 0, null, 1));
        _columnsGroupInfoData.put("prohibit_time", new TableInfo.Column("prohibit_time", "TEXT", true, 0, null, 1));
        _columnsGroupInfoData.put("global_ban_position_type", new TableInfo.Column("global_ban_position_type", "TEXT", true, 0, null, 1));
        _columnsGroupInfoData.put("global_ban_until", new TableInfo.Column("global_ban_until", "INTEGER", true, 0, null, 1));
        _columnsGroupInfoData.put("pre_position_type", new TableInfo.Column("pre_position_type", "INTEGER", true, 0, null, 1));
        // These tables declare no foreign keys or indices, so the expected sets are empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupInfoData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupInfoData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupInfoData = new TableInfo("GroupInfoData", _columnsGroupInfoData, _foreignKeysGroupInfoData, _indicesGroupInfoData);
        final TableInfo _existingGroupInfoData = TableInfo.read(_db, "GroupInfoData");
        if (! _infoGroupInfoData.equals(_existingGroupInfoData)) {
          // The failure text names the table and its entity class, then prints the expected and
          // found layouts one after the other. Returning here skips checking the remaining tables.
          return new RoomOpenHelper.ValidationResult(false, "GroupInfoData(com.up72.sandan.ui.chat.model.entity.GroupInfoData).\n"
                  + " Expected:\n" + _infoGroupInfoData + "\n"
                  + " Found:\n" + _existingGroupInfoData);
        }
        final HashMap<String, TableInfo.Column> _columnsGroupRankData = new HashMap<String, TableInfo.Column>(8);
        // id is the only keyed column, at position 1, matching its INTEGER PRIMARY KEY
        // AUTOINCREMENT declaration.
        _columnsGroupRankData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGroupRankData.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 0, null, 1));
        _columnsGroupRankData.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, 1));
        _columnsGroupRankData.put("team_id", new TableInfo.Column("team_id", "TEXT", true, 0, null, 1));
        _columnsGroupRankData.put("team_name", new TableInfo.Column("team_name", "TEXT", true, 0, null, 1));
        _columnsGroupRankData.put("avatar_thumbnail", new TableInfo.Column("avatar_thumbnail", "TEXT", true, 0, null, 1));
        _columnsGroupRankData.put("avatar_hd", new TableInfo.Column("avatar_hd", "TEXT", true, 0, null, 1));
        _columnsGroupRankData.put("position_type", new TableInfo.Column("position_type", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupRankData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupRankData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupRankData = new TableInfo("GroupRankData", _columnsGroupRankData, _foreignKeysGroupRankData, _indicesGroupRankData);
        final TableInfo _existingGroupRankData = TableInfo.read(_db, "GroupRankData");
        if (! _infoGroupRankData.equals(_existingGroupRankData)) {
          return new RoomOpenHelper.ValidationResult(false, "GroupRankData(com.up72.sandan.ui.chat.model.entity.GroupRankData).\n"
                  + " Expected:\n" + _infoGroupRankData + "\n"
                  + " Found:\n" + _existingGroupRankData);
        }
        final HashMap<String, TableInfo.Column> _columnsMemberInfoData = new HashMap<String, TableInfo.Column>(7);
        // Worked example: id has position 0, groupId 1 and uid 2, which mirrors PRIMARY
        // KEY(`groupId`, `uid`). Swapping the two positions would no longer match the key order in
        // the file.
        _columnsMemberInfoData.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsMemberInfoData.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 1, null, 1));
        _columnsMemberInfoData.put("uid", new TableInfo.Column("uid", "TEXT", true, 2, null, 1));
        _columnsMemberInfoData.put("teamId", new TableInfo.Column("teamId", "TEXT", true, 0, null, 1));
        _columnsMemberInfoData.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, 1));
        _columnsMemberInfoData.put("nickName", new TableInfo.Column("nickName", "TEXT", true, 0, null, 1));
        _columnsMemberInfoData.put("role", new TableInfo.Column("role", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMemberInfoData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMemberInfoData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMemberInfoData = new TableInfo("MemberInfoData", _columnsMemberInfoData, _foreignKeysMemberInfoData, _indicesMemberInfoData);
        final TableInfo _existingMemberInfoData = TableInfo.read(_db, "MemberInfoData");
        if (! _infoMemberInfoData.equals(_existingMemberInfoData)) {
          return new RoomOpenHelper.ValidationResult(false, "MemberInfoData(com.up72.sandan.ui.chat.model.entity.MemberInfoData).\n"
                  + " Expected:\n" + _infoMemberInfoData + "\n"
                  + " Found:\n" + _existingMemberInfoData);
        }
        final HashMap<String, TableInfo.Column> _columnsGroupIsJoinData = new HashMap<String, TableInfo.Column>(6);
        _columnsGroupIsJoinData.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 1, null, 1));
        _columnsGroupIsJoinData.put("is_join", new TableInfo.Column("is_join", "INTEGER", true, 0, null, 1));
        _columnsGroupIsJoinData.put("is_exist", new TableInfo.Column("is_exist", "INTEGER", true, 0, null, 1));
        _columnsGroupIsJoinData.put("is_del", new TableInfo.Column("is_del", "INTEGER", true, 0, null, 1));
        _columnsGroupIsJoinData.put("is_prohibit", new TableInfo.Column("is_prohibit", "INTEGER", true, 0, null, 1));
        _columnsGroupIsJoinData.put("team_id", new TableInfo.Column("team_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupIsJoinData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupIsJoinData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupIsJoinData = new TableInfo("GroupIsJoinData", _columnsGroupIsJoinData, _foreignKeysGroupIsJoinData, _indicesGroupIsJoinData);
        final TableInfo _existingGroupIsJoinData = TableInfo.read(_db, "GroupIsJoinData");
        if (! _infoGroupIsJoinData.equals(_existingGroupIsJoinData)) {
          return new RoomOpenHelper.ValidationResult(false, "GroupIsJoinData(com.up72.sandan.ui.chat.model.entity.GroupIsJoinData).\n"
                  + " Expected:\n" + _infoGroupIsJoinData + "\n"
                  + " Found:\n" + _existingGroupIsJoinData);
        }
        final HashMap<String, TableInfo.Column> _columnsGroupMessage = new HashMap<String, TableInfo.Column>(12);
        // Every GroupMessage column is marked not-null, which matches the NOT NULL on every column
        // of its CREATE statement.
        _columnsGroupMessage.put("msgId", new TableInfo.Column("msgId", "TEXT", true, 1, null, 1));
        _columnsGroupMessage.put("msgSeq", new TableInfo.Column("msgSeq", "INTEGER", true, 0, null, 1));
        _columnsGroupMessage.put("peer", new TableInfo.Column("peer", "TEXT", true, 0, null, 1));
        _columnsGroupMessage.put("fromUser", new TableInfo.Column("fromUser", "TEXT", true, 0, null, 1));
        _columnsGroupMessage.put("msgType", new TableInfo.Column("msgType", "INTEGER", true, 0, null, 1));
        _columnsGroupMessage.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, 1));
        _columnsGroupMessage.put("msgTime", new TableInfo.Column("msgTime", "INTEGER", true, 0, null, 1));
        _columnsGroupMessage.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsGroupMessage.put("extra", new TableInfo.Column("extra", "TEXT", true, 0, null, 1));
        _columnsGroupMessage.put("uiShowMsg", new TableInfo.Column("uiShowMsg", "TEXT", true, 0, null, 1));
        _columnsGroupMessage.put("uiTipsMsg", new TableInfo.Column("uiTipsMsg", "TEXT", true, 0, null, 1));
        _columnsGroupMessage.put("functionMsg", new TableInfo.Column("functionMsg", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupMessage = new TableInfo("GroupMessage", _columnsGroupMessage, _foreignKeysGroupMessage, _indicesGroupMessage);
        final TableInfo _existingGroupMessage = TableInfo.read(_db, "GroupMessage");
        if (! _infoGroupMessage.equals(_existingGroupMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "GroupMessage(com.up72.sandan.ui.chat.model.entity.GroupMessage).\n"
                  + " Expected:\n" + _infoGroupMessage + "\n"
                  + " Found:\n" + _existingGroupMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsSingleChatMsg = new HashMap<String, TableInfo.Column>(12);
        _columnsSingleChatMsg.put("msgId", new TableInfo.Column("msgId", "TEXT", true, 1, null, 1));
        _columnsSingleChatMsg.put("msgSeq", new TableInfo.Column("msgSeq", "INTEGER", true, 0, null, 1));
        // The false not-null flag matches the nullable peer column in the CREATE. Changing either
        // side alone makes validation report a mismatch.
        _columnsSingleChatMsg.put("peer", new TableInfo.Column("peer", "TEXT", false, 0, null, 1));
        _columnsSingleChatMsg.put("fromUser", new TableInfo.Column("fromUser", "TEXT", false, 0, null, 1));
        _columnsSingleChatMsg.put("loginUser", new TableInfo.Column("loginUser", "TEXT", false, 0, null, 1));
        _columnsSingleChatMsg.put("msgType", new TableInfo.Column("msgType", "INTEGER", true, 0, null, 1));
        _columnsSingleChatMsg.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, 1));
        _columnsSingleChatMsg.put("msgTime", new TableInfo.Column("msgTime", "INTEGER", true, 0, null, 1));
        _columnsSingleChatMsg.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsSingleChatMsg.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, 1));
        _columnsSingleChatMsg.put("uiShowMsg", new TableInfo.Column("uiShowMsg", "TEXT", false, 0, null, 1));
        _columnsSingleChatMsg.put("uiTipsMsg", new TableInfo.Column("uiTipsMsg", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSingleChatMsg = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSingleChatMsg = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSingleChatMsg = new TableInfo("SingleChatMsg", _columnsSingleChatMsg, _foreignKeysSingleChatMsg, _indicesSingleChatMsg);
        final TableInfo _existingSingleChatMsg = TableInfo.read(_db, "SingleChatMsg");
        if (! _infoSingleChatMsg.equals(_existingSingleChatMsg)) {
          return new RoomOpenHelper.ValidationResult(false, "SingleChatMsg(com.up72.sandan.ui.chat.model.entity.SingleChatMsg).\n"
                  + " Expected:\n" + _infoSingleChatMsg + "\n"
                  + " Found:\n" + _existingSingleChatMsg);
        }
        // Reached only when all six tables matched their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c9a697020ba06f9eb209ded70d73b246", "9c1df8bb858895ed2f782c840e6d35db");
    // The Room configuration supplies the context and the database name. The callback wired in
    // here is how the delegate above takes part in opening the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen in the configuration decides which SQLite helper backs this database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table here has full-text shadow tables and no views are
    // defined.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker watches exactly these six table names, which must match the names used in the
    // SQL above.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "GroupInfoData","GroupRankData","MemberInfoData","GroupIsJoinData","GroupMessage","SingleChatMsg");
  }

  @Override
  public void clearAllTables() {
    // Refuses a call on the main thread, because the deletes, checkpoint and VACUUM below can
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes share one transaction. If any execSQL throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `GroupInfoData`");
      _db.execSQL("DELETE FROM `GroupRankData`");
      _db.execSQL("DELETE FROM `MemberInfoData`");
      _db.execSQL("DELETE FROM `GroupIsJoinData`");
      _db.execSQL("DELETE FROM `GroupMessage`");
      _db.execSQL("DELETE FROM `SingleChatMsg`");
      super.setTransactionSuccessful();
    } finally {
      // This runs after a failure as well, so the transaction is always closed before the cleanup
      // steps.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file before VACUUM. The cursor
      // is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. If the caller already had an outer transaction
      // open, it is still open here, and the compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public GroupInfoRoomDao getGroupInfoDao() {
    // Fast path without locking. Once set, the field is never cleared in this class.
    if (_groupInfoRoomDao != null) {
      return _groupInfoRoomDao;
    } else {
      // Every getter locks on this same object. The second null check stops two threads that both
      // saw null from each building an instance.
      synchronized(this) {
        if(_groupInfoRoomDao == null) {
          _groupInfoRoomDao = new GroupInfoRoomDao_Impl(this);
        }
        return _groupInfoRoomDao;
      }
    }
  }

  @Override
  public GroupRankRoomDao getGroupRankDao() {
    // Same build-once pattern as getGroupInfoDao, here for the rank DAO.
    if (_groupRankRoomDao != null) {
      return _groupRankRoomDao;
    } else {
      synchronized(this) {
        if(_groupRankRoomDao == null) {
          _groupRankRoomDao = new GroupRankRoomDao_Impl(this);
        }
        return _groupRankRoomDao;
      }
    }
  }

  @Override
  public GroupIsJoinRoomDao getGroupIsJoinDao() {
    // Same build-once pattern, here for the join-state DAO.
    if (_groupIsJoinRoomDao != null) {
      return _groupIsJoinRoomDao;
    } else {
      synchronized(this) {
        if(_groupIsJoinRoomDao == null) {
          _groupIsJoinRoomDao = new GroupIsJoinRoomDao_Impl(this);
        }
        return _groupIsJoinRoomDao;
      }
    }
  }

  @Override
  public MemberInfoRoomDao getMemberInfoDao() {
    // Same build-once pattern, here for the member DAO.
    if (_memberInfoRoomDao != null) {
      return _memberInfoRoomDao;
    } else {
      synchronized(this) {
        if(_memberInfoRoomDao == null) {
          _memberInfoRoomDao = new MemberInfoRoomDao_Impl(this);
        }
        return _memberInfoRoomDao;
      }
    }
  }

  @Override
  public GroupMsgRoomDao getGroupMsgDao() {
    // Same build-once pattern, here for the group message DAO.
    if (_groupMsgRoomDao != null) {
      return _groupMsgRoomDao;
    } else {
      synchronized(this) {
        if(_groupMsgRoomDao == null) {
          _groupMsgRoomDao = new GroupMsgRoomDao_Impl(this);
        }
        return _groupMsgRoomDao;
      }
    }
  }

  @Override
  public SingleMsgRoomDao getSingleMsgDao() {
    // Same build-once pattern, here for the one-to-one message DAO.
    if (_singleMsgRoomDao != null) {
      return _singleMsgRoomDao;
    } else {
      synchronized(this) {
        if(_singleMsgRoomDao == null) {
          _singleMsgRoomDao = new SingleMsgRoomDao_Impl(this);
        }
        return _singleMsgRoomDao;
      }
    }
  }
}
