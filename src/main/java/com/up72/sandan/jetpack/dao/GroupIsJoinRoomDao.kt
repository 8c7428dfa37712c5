/*
 * Room DAO for joined-group rows, mirroring the group info DAO. Writes replace on conflict,
 * queryItem returns null when the groupId is absent, and deleteItem removes the row matching the
 * item's primary key.
 */
package com.up72.sandan.jetpack.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.up72.sandan.ui.chat.model.entity.GroupIsJoinData

/**
 *@desc 群列表数据库操作
 */
@Dao
interface GroupIsJoinRoomDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItem(item: GroupIsJoinData)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateItem(item: GroupIsJoinData)

    @Query("select * from GroupIsJoinData where  groupId=:groupId")
    fun queryItem(groupId: String): GroupIsJoinData?

    @Delete
    fun deleteItem(items: GroupIsJoinData)
}
