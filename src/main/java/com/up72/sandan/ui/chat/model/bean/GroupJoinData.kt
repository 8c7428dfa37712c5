/*
 * Member record for a group join, with an is_owner flag; the companion constants give is_owner's
 * codes for owner and ordinary member.
 */
package com.up72.sandan.ui.chat.model.bean

data class GroupJoinData(
    var is_owner: Int,
    var uid: String,
    var nickname: String,
    var team_id: String,
    var avatar: String,
    var global_ban_until: Long
) {
    companion object {
        const val OWNER = 1//群主
        const val MEMBER = 0//普通成员
    }
}
