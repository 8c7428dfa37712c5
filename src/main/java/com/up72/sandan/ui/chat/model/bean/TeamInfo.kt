/*
 * Holds one team's record; every field has a default, so JSON missing a key leaves an empty string
 * or zero.
 */
package com.up72.sandan.ui.chat.model.bean

data class TeamInfo(
    var add_uid: String = "",
    var addtime: Long = 0,
    var group_id: String = "",
    var id: Int = 0,
    var score: Int = 0,
    var team_avatar_hd: String = "",
    var team_avatar_thumbnail: String = "",
    var team_name: String = "",
    var team_position: Int = 0)
