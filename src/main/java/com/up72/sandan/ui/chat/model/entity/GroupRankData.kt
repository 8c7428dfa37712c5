/*
 * Holds one group entry linking a user and team to two avatar images and a position type.
 */
package com.up72.sandan.ui.chat.model.entity

/**
 * Every property has a default, so a no-argument constructor exists.
 */
data class GroupRankData(

    var id: Long = 0,

    var groupId: String = "",

    var uid: String = "",

    var team_id: String = "",

    var team_name: String = "",

    var avatar_thumbnail: String = "",

    var avatar_hd: String = "",

    var position_type: Int = 0
)
