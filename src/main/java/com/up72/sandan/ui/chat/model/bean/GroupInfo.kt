/*
 * Group profile with name, avatars, details, type and add time, plus nickname, gender and avatar
 * fields; the two group-type codes are String constants, while group_type holds an Int.
 */
package com.up72.sandan.ui.chat.model.bean

data class GroupInfo(
        val id: Int,
        val group_uid: Int,
        val group_name: String,
        val group_avatar_hd: String,
        val group_avatar_thumbnail: String,
        val details: String,
        val mode_type: String,
        val group_type: Int,
        val add_uid: String,
        val addtime: Long,
        val group_nickname: String,
        val nickname: String,
        val gender: Int,
        val avatar_hd: String,
        val avatar_thumbnail: String
){
    companion object{
        const val GROUP_TYPE_KUA_KUA = "1"
        const val GROUP_TYPE_GANG_JING = "2"
    }
}
