/*
 * Room DAO for group chat messages. It offers newest-first paging by serialNum within one group,
 * full listings grouped by login user and group, a status filter, lookup by seq, and single, batch
 * and full deletes.
 */
package com.up72.sandan.jetpack.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.up72.sandan.ui.chat.model.entity.GroupMessage

/**
 *@desc 群消息数据库操作
 */
@Dao
interface GroupMsgRoomDao {

    /**
     * Pages backwards from a cursor: with serialNum 1..50, seq=30 and pageSize=10, it returns 29
     * down to 20, and the strict < keeps the cursor row out.
     */
    @Query("select *  from GroupMessage where groupId=:groupId and serialNum<:seq order by serialNum desc limit :pageSize")
    fun queryItems(groupId: String, seq: Long, pageSize: Int): List<GroupMessage>

    /**
     * First page, the newest pageSize messages; pass the smallest serialNum returned as seq to the
     * cursor query.
     */
    @Query("select *  from GroupMessage where groupId=:groupId order by serialNum desc limit :pageSize")
    fun queryItems(groupId: String, pageSize: Int): List<GroupMessage>

    /**
     * Sorts by loginUid and groupId ascending, and by serialNum descending only within each group.
     */
    @Query("select * from GroupMessage order by loginUid ,groupId,serialNum desc")
    fun queryItems(): MutableList<GroupMessage>

    @Query("select * from GroupMessage where status=:status order by loginUid ,groupId,serialNum desc")
    fun queryItems(status: Int): List<GroupMessage>

    /**
     * Matches the seq column, not the serialNum used for paging.
     */
    @Query("select * from GroupMessage where  groupId=:groupId and seq=:seq")
    fun queryItem(groupId: String, seq: Long): GroupMessage?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItem(item: GroupMessage)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItems(item: List<GroupMessage>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateItem(item: GroupMessage)

    @Delete
    fun deleteItem(item: GroupMessage)

    @Query("Delete from GroupMessage")
    fun deleteAll()
}
