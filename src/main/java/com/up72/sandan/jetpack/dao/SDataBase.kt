/*
 * Room database holding six chat tables: single messages, group messages, members, group info,
 * joined groups and ranks. Room's generated subclass implements one abstract DAO property per
 * table. The schema version comes from cur_version, and exportSchema is false, so no schema JSON
 * is written.
 */
package com.up72.sandan.jetpack.dao

import androidx.room.Database
import androidx.room.RoomDatabase
import com.up72.sandan.ui.chat.model.entity.GroupInfoData
import com.up72.sandan.ui.chat.model.entity.GroupIsJoinData
import com.up72.sandan.ui.chat.model.entity.GroupMessage
import com.up72.sandan.ui.chat.model.entity.GroupRankData
import com.up72.sandan.ui.chat.model.entity.MemberInfoData
import com.up72.sandan.ui.chat.model.entity.SingleChatMsg

/**
 * 聊天数据库
 */
@Database(entities = [SingleChatMsg::class, GroupMessage::class, MemberInfoData::class,
    GroupInfoData::class, GroupIsJoinData::class, GroupRankData::class
], version = SDataBase.cur_version,exportSchema = false)
abstract class SDataBase : RoomDatabase() {
    abstract val singleMsgDao: SingleMsgRoomDao
    abstract val groupMsgDao: GroupMsgRoomDao
    abstract val memberInfoDao: MemberInfoRoomDao
    abstract val groupInfoDao: GroupInfoRoomDao
    abstract val groupIsJoinDao: GroupIsJoinRoomDao
    abstract val groupRankDao: GroupRankRoomDao

    /**
     * Room refuses to open an existing file whose schema changed without a higher version and a
     * migration path, so any entity change must raise cur_version.
     */
    companion object {
        // 上一次版本
        const val last_version: Int = 2
        // 当前版本
        const val cur_version: Int = 3
    }
}
