/*
 * Keeps group chat data in a local Room database: group info, join status, rank lists, member
 * lists and group messages. Every method goes through one lazily built database and passes
 * straight to a single DAO, where the SQL lives. Most save and update methods first write groupId
 * onto the given entities, changing the caller's objects. Rank lists are replaced by
 * delete-then-insert, members are inserted or updated after a uid lookup, and message lists are
 * inserted one at a time. Room rejects synchronous queries on the main thread unless
 * allowMainThreadQueries is set, which this builder doesn't set, so callers must run off it.
 */
package com.up72.sandan.ui.chat.model.manager

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.up72.sandan.UP72Application
import com.up72.sandan.jetpack.dao.SDataBase
import com.up72.sandan.ui.chat.model.entity.GroupInfoData
import com.up72.sandan.ui.chat.model.entity.GroupIsJoinData
import com.up72.sandan.ui.chat.model.entity.GroupMessage
import com.up72.sandan.ui.chat.model.entity.GroupRankData
import com.up72.sandan.ui.chat.model.entity.MemberInfoData

object GroupDbManager {
    /**
     * Built on first access and shared by every method. With fallbackToDestructiveMigration, a
     * version change that has no migration registered on this builder makes Room drop and recreate
     * the tables, losing all stored data.
     */
    private val database by lazy {
        Room.databaseBuilder(
            UP72Application.up72Application,
            SDataBase::class.java, "sandanapp"
        )
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * Moves the schema from SDataBase.last_version to cur_version by adding two columns; SQLite
     * needs a default when adding a NOT NULL column to a table with rows, so existing rows get 0.
     */
    val migration = object : Migration(SDataBase.last_version, SDataBase.cur_version) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE MemberInfoData  ADD COLUMN role INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE GroupRankData  ADD COLUMN position_type INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * 存储 群信息
     */
    fun saveGroupInfo(groupId: String, groupInfoData: GroupInfoData?) {
        val groupInfoDao = database.groupInfoDao
        // A null groupInfoData does nothing; otherwise the object passed in is tagged with groupId
        // before it is inserted.
        groupInfoData?.let {
            it.groupId = groupId
            groupInfoDao.insertItem(it)
        }
    }

    /**
     * 更新群信息
     */
    fun updateGroupInfo(groupId: String, groupInfoData: GroupInfoData?) {
        val groupInfoDao = database.groupInfoDao
        groupInfoData?.let {
            it.groupId = groupId
            groupInfoDao.updateItem(it)
        }
    }

    /**
     * 删除群信息
     */
    fun deleteGroupInfo(groupInfoData: GroupInfoData) {
        val groupInfoDao = database.groupInfoDao
        groupInfoDao.deleteItem(groupInfoData)
    }

    /**
     * 查询群信息
     */
    fun queryGroupInfo(groupId: String): GroupInfoData? {
        val groupInfoDao = database.groupInfoDao
        return groupInfoDao.queryItem(groupId)
    }

    /**
     * 查询群状态
     */
    fun queryGroupIsJoin(groupId: String): GroupIsJoinData? {
        val groupIsJoinDao = database.groupIsJoinDao
        return groupIsJoinDao.queryItem(groupId)
    }

    /**
     * 删除群状态
     */
    fun deleteGroupIsJoin(isJoinData: GroupIsJoinData) {
        val groupIsJoinDao = database.groupIsJoinDao
        groupIsJoinDao.deleteItem(isJoinData)
    }

    /**
     * 存储 群是否加入状态
     */
    fun saveGroupIsJoin(groupId: String, groupIsJoinData: GroupIsJoinData?) {
        val groupIsJoinDao = database.groupIsJoinDao
        groupIsJoinData?.let {
            it.groupId = groupId
            groupIsJoinDao.insertItem(it)
        }
    }

    /**
     * 更新存储 群是否加入状态
     */
    fun updateGroupIsJoin(groupId: String, groupIsJoinData: GroupIsJoinData?) {
        val groupIsJoinDao = database.groupIsJoinDao
        groupIsJoinData?.let {
            it.groupId = groupId
            groupIsJoinDao.updateItem(it)
        }
    }

    /**
     * 存储 群排行
     */
    fun saveGroupRankList(groupId: String, groupRankData: List<GroupRankData>?) {
        val groupRankDao = database.groupRankDao
        groupRankData?.forEach {
            it.groupId = groupId
            groupRankDao.insertItem(it)
        }
    }

    /**
     * 更新 群排行
     */
    fun updateGroupRankList(groupId: String, groupRankData: List<GroupRankData>?) {
        val groupRankDao = database.groupRankDao
        // The group's stored ranks are cleared before saving, so afterwards only the new list
        // remains; a null or empty list leaves the group with no rank rows.
        val query = groupRankDao.queryItems(groupId)
        groupRankDao.deleteItems(query)
        saveGroupRankList(groupId, groupRankData)
    }

    fun deleteGroupRank(groupId: String) {
        val groupRankDao = database.groupRankDao
        // Uses queryGroupRank, so exactly the rows that updateGroupRankList clears are removed
        // here.
        groupRankDao.deleteItems(queryGroupRank(groupId))
    }

    /**
     * 查询群排行列表
     */
    fun queryGroupRank(groupId: String): List<GroupRankData> {
        val groupRankDao = database.groupRankDao
        return groupRankDao.queryItems(groupId)
    }

    /**
     * 查询群成员
     */
    fun queryMemberInfoList(groupId: String): List<MemberInfoData> {
        return database.memberInfoDao.queryItems(groupId)
    }

    /**
     * 更新群成员
     */
    fun updateMemberInfoList(groupId: String, groupMemberData: List<MemberInfoData>) {
        val memberInfoDao = database.memberInfoDao
        groupMemberData.forEach {
            it.groupId = groupId
            memberInfoDao.updateItem(it)
        }
    }

    /**
     * 存储群成员列表
     */
    fun saveMemberInfoList(groupId: String, groupMemberData: List<MemberInfoData>) {
        val memberInfoDao = database.memberInfoDao
        groupMemberData.forEach {
            it.groupId = groupId
            memberInfoDao.insertItem(it)
        }
    }

    /**
     * 存储群成员信息
     */
    fun saveMemberInfo(groupId: String, groupMemberData: MemberInfoData) {
        val memberInfoDao = database.memberInfoDao
        // The lookup by groupId and uid returns a list; any match means the member is already
        // stored, so it is updated instead of inserted a second time.
        val list = memberInfoDao.queryItem(groupId, groupMemberData.uid)
        groupMemberData.groupId = groupId
        if (list.isEmpty()) {
            memberInfoDao.insertItem(groupMemberData)
        } else {
            memberInfoDao.updateItem(groupMemberData)
        }
    }

    /**
     * 存储群成员信息
     */
    fun saveOrReplaceMemberInfo(groupId: String, groupMemberList: List<MemberInfoData>) {
        val memberInfoDao = database.memberInfoDao
        // Same insert-or-update as saveMemberInfo, repeated for each member at the cost of one
        // query per entry; an empty list does nothing.
        groupMemberList.forEach { groupMemberData ->
            val list = memberInfoDao.queryItem(groupId, groupMemberData.uid)
            groupMemberData.groupId = groupId
            if (list.isEmpty()) {
                memberInfoDao.insertItem(groupMemberData)
            } else {
                memberInfoDao.updateItem(groupMemberData)
            }
        }

    }

    /**
     * 存储单条群聊信息
     */
    fun saveGroupMsg(groupMsg: GroupMessage) {
        database.groupMsgDao.insertItem(groupMsg)
    }

    /**
     * 查询单条群聊信息
     */
    fun queryGroupMsg(groupId: String, seq: Long): GroupMessage? {

        return database.groupMsgDao.queryItem(groupId, seq)
    }

    /**
     * 存储群聊列表信息
     */
    fun saveGroupMsgList(groupMsg: List<GroupMessage>) {
        val groupMsgDao = database.groupMsgDao
        groupMsg.forEach {
            // Each insert is wrapped on its own, so a message whose insert throws is skipped
            // silently and the rest are still saved; the caller is not told which ones failed.
            try {
                groupMsgDao.insertItem(it)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 初始化聊天信息
     */
    fun initDbGroupMsg() {
        val groupMsgDao = database.groupMsgDao
        // The MSG_STATUS_SEND_FAIL rows are held in memory, the table is emptied, and only those
        // rows are inserted back. Every other group message is dropped.
        val keptMsgs = groupMsgDao.queryItems(GroupMessage.MSG_STATUS_SEND_FAIL)
        groupMsgDao.deleteAll()
        groupMsgDao.insertItems(keptMsgs)
    }

    /**
     * Unlike initDbGroupMsg, this keeps nothing, including rows with MSG_STATUS_SEND_FAIL.
     */
    fun deleteAllGroupMsg() {
        val groupMsgDao = database.groupMsgDao
        groupMsgDao.deleteAll()
    }

    fun deleteGroupMsg(groupMsg: GroupMessage) {
        database.groupMsgDao.deleteItem(groupMsg)
    }

    fun updateGroupMsg(groupMsg: GroupMessage?) {
        val groupMsgDao = database.groupMsgDao
        // A null message is ignored.
        groupMsg?.let { groupMsgDao.updateItem(it) }
    }

    fun queryGroupMsgList(): MutableList<GroupMessage> {
        return database.groupMsgDao.queryItems()
    }

    /**
     * These paging overloads hand groupId, seq and pageSize straight to the DAO, which sets
     * ordering and how seq bounds the page.
     */
    fun queryGroupMsgList(groupId: String, pageSize: Int): List<GroupMessage> {
        return database.groupMsgDao.queryItems(groupId, pageSize)
    }

    fun queryGroupMsgList(groupId: String, seq: Long, pageSize: Int): List<GroupMessage> {
        return database.groupMsgDao.queryItems(groupId, seq, pageSize)
    }
}
