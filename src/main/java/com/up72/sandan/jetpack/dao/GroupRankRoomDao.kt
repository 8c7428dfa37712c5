/*
 * Room DAO for group ranking rows. queryItems returns all rows for a group, or an empty list;
 * inserts and updates replace on conflict.
 */
package com.up72.sandan.jetpack.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.up72.sandan.ui.chat.model.entity.GroupRankData

/**
 *@desc 群排名
 */
@Dao
interface GroupRankRoomDao {
    @Query("select * from GroupRankData where  groupId=:groupId")
    fun queryItems(groupId: String): List<GroupRankData>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItem(item: GroupRankData)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateItem(item: GroupRankData)

    /**
     * Removes every listed row in one call, matching each by primary key.
     */
    @Delete
    fun deleteItems(items: List<GroupRankData>)
}
