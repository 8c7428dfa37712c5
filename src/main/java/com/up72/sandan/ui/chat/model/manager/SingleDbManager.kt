/*
 * Stores one-to-one chat messages through the singleMsgDao of a Room database; each method
 * forwards one call, or one query plus one call. It opens the same "sandanapp" file name as
 * GroupDbManager, through its own lazily built instance and without the destructive migration
 * fallback. Conversations are picked by loginUser and chatId, and the paged queries add pageSize
 * and a msgTime cursor.
 */
package com.up72.sandan.ui.chat.model.manager

import androidx.room.Room

import com.up72.sandan.UP72Application
import com.up72.sandan.jetpack.dao.SDataBase
import com.up72.sandan.ui.chat.model.entity.SingleChatMsg

object SingleDbManager {
    /**
     * With no fallback and no migrations on this builder, Room throws when opening if the stored
     * schema version differs from SDataBase's.
     */
    private val database by lazy {
        Room.databaseBuilder(
            UP72Application.up72Application,
            SDataBase::class.java, "sandanapp"
        )
            .build()
    }


    /**
     * 存储 单聊信息
     */
    fun saveSingleMsg(singleMsg: SingleChatMsg) {
        database.singleMsgDao.insertItem(singleMsg)
    }

    /**
     * 保存单聊消息列表
     */
    fun saveSingleMsgList(singleMsg: List<SingleChatMsg>) {
        database.singleMsgDao.insertItems(singleMsg)
    }

    /**
     * 删除列表所有消息
     */
    fun deleteAllSingleMsg(loginUser: String, chatId: String) {
        val singleMsgDao = database.singleMsgDao
        // Fetches the rows for loginUser and chatId, then deletes exactly those entities, so other
        // conversations are untouched.
        singleMsgDao.deleteItems(singleMsgDao.queryItems(loginUser, chatId))
    }

    /**
     * 删除单条数据
     */
    fun deleteSingleMsg(singleMsg: SingleChatMsg) {
        database.singleMsgDao.deleteItem(singleMsg)
    }

    /**
     * 批量删除
     */
    fun deleteSingleMsgList(singleMsg: List<SingleChatMsg>) {
        database.singleMsgDao.deleteItems(singleMsg)
    }

    /**
     * 更新数据
     */
    fun updateSingleMsg(singleMsg: SingleChatMsg) {
        database.singleMsgDao.updateItem(singleMsg)
    }

    /**
     * 查询单条聊天信息
     */
    fun queryGroupMsg(loginUser: String, groupId: String, seq: Long): SingleChatMsg? {
        return database.singleMsgDao.queryItem(loginUser, groupId, seq)
    }

    /**
     * 查询所有消息
     */
    fun querySingleMsgList(): MutableList<SingleChatMsg> {
        // toMutableList makes a new list, so callers can add or remove items without touching the
        // DAO's result.
        return database.singleMsgDao.queryItems().toMutableList()
    }

    /**
     * 查询一个聊天对象的聊天记录
     */
    fun querySingleMsgList(loginUser: String, chatId: String): List<SingleChatMsg> {
        return database.singleMsgDao.queryItems(loginUser, chatId)
    }

    /**
     * 查询一个聊天对象的聊天记录
     */
    fun querySingleMsgList(loginUser: String, chatId: String, pageSize: Int): List<SingleChatMsg> {
        return database.singleMsgDao.queryItems(loginUser, chatId, pageSize)
    }

    /**
     * 查询一个聊天对象的聊天记录
     */
    fun querySingleMsgList(loginUser: String, chatId: String, msgTime: Long, pageSize: Int): List<SingleChatMsg> {
        return database.singleMsgDao.queryItems(loginUser, chatId, msgTime, pageSize)
    }


}
