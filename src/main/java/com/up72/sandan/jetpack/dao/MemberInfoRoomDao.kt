/*
 * Room DAO for group member rows. It supports lookup by group alone or by group and uid, single
 * and batch writes that replace on conflict, and batch deletes.
 */
package com.up72.sandan.jetpack.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.up72.sandan.ui.chat.model.entity.MemberInfoData

/**
 *@desc 群成员
 */
@Dao
interface MemberInfoRoomDao {
    /**
     * Returns a list even for a group and uid pair: empty when the member is unknown, and possibly
     * several rows if the primary key is not that pair.
     */
    @Query("select * from MemberInfoData where  groupId=:groupId and uid=:uid")
    fun queryItem(groupId: String, uid: String): List<MemberInfoData>

    @Query("select * from MemberInfoData where  groupId=:groupId")
    fun queryItems(groupId: String): List<MemberInfoData>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItem(item: MemberInfoData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItems(item: List<MemberInfoData>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateItem(item: MemberInfoData)

    /**
     * Updates only rows whose primary keys already exist; unmatched items are ignored, unlike
     * insertItems.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateItems(item: List<MemberInfoData>)

    @Delete
    fun deleteItems(items: List<MemberInfoData>)
}
