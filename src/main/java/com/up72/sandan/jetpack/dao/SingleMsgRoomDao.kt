/*
 * Room DAO for one-to-one chat messages, each scoped by loginUid and chatId. It supports full
 * history, newest-first pages, time-cursor paging, a status filter, lookup by seq, and single or
 * batch writes and deletes.
 */
package com.up72.sandan.jetpack.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.up72.sandan.ui.chat.model.entity.SingleChatMsg

/**
 *@desc 单聊系统、单聊、发送消息
 */
@Dao
interface SingleMsgRoomDao {

    /**
     * Returns the whole conversation oldest first, with no limit.
     */
    @Query("select *  from SingleChatMsg where loginUid=:loginUser and chatId=:chatId order by serialNum asc")
    fun queryItems(
        loginUser: String,
        chatId: String
    ): List<SingleChatMsg>

    /**
     * Newest page first, ordered by serialNum descending; a UI showing oldest at top must reverse
     * it.
     */
    @Query("select *  from SingleChatMsg where loginUid=:loginUser and chatId=:chatId order by serialNum desc limit :pageSize")
    fun queryItems(
        loginUser: String,
        chatId: String,
        pageSize: Int
    ): List<SingleChatMsg>

    /**
     * Pages by msgTime, not serialNum: if the oldest loaded message has msgTime 1000, passing 1000
     * with pageSize 20 returns up to 20 earlier messages. Other messages with exactly 1000 are
     * skipped by the strict <.
     */
    @Query("select *  from SingleChatMsg where loginUid=:loginUser and chatId=:chatId and msgTime<:msgTime order by msgTime desc limit :pageSize")
    fun queryItems(
        loginUser: String,
        chatId: String,
        msgTime: Long,
        pageSize: Int
    ): List<SingleChatMsg>

    /**
     * Sorts across all users and chats, by loginUid then chatId, and by serialNum descending
     * within each chat.
     */
    @Query("select * from SingleChatMsg order by loginUid ,chatId,serialNum desc")
    fun queryItems(): List<SingleChatMsg>

    @Query("select * from SingleChatMsg where status=:status order by loginUid ,chatId,serialNum desc")
    fun queryItems(status: Int): List<SingleChatMsg>

    /**
     * seq is only looked up within one user and chat, so equal seq values in other chats do not
     * collide here.
     */
    @Query("select * from SingleChatMsg where loginUid=:loginUser and chatId=:chatId and seq=:seq")
    fun queryItem(loginUser: String, chatId: String, seq: Long): SingleChatMsg?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItem(item: SingleChatMsg)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItems(item: List<SingleChatMsg>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateItem(item: SingleChatMsg)

    @Delete
    fun deleteItem(item: SingleChatMsg)

    /**
     * Deletes the listed rows in one call, each matched by primary key.
     */
    @Delete
    fun deleteItems(item: List<SingleChatMsg>)

}
