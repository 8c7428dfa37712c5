/*
 * Room DAO for group info rows. Insert and update replace on conflict, queryItem returns null when
 * no row has the groupId, and delete matches the given item by primary key.
 */
package com.up72.sandan.jetpack.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.up72.sandan.ui.chat.model.entity.GroupInfoData

/**
 *@desc 群信息数据库操作
 */
@Dao
interface GroupInfoRoomDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItem(item: GroupInfoData)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateItem(item: GroupInfoData)

    @Query("select * from GroupInfoData where  groupId=:groupId")
    fun queryItem(groupId: String): GroupInfoData?

    @Delete
    fun deleteItem(item: GroupInfoData)
}
