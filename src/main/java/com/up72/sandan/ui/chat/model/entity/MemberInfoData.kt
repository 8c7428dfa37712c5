/*
 * Holds one group member's ids, avatar, nickname and integer role.
 */
package com.up72.sandan.ui.chat.model.entity

/**
 * No property has a default, so callers must supply all seven values.
 */
data class MemberInfoData(
    var id: Long,

    var groupId: String,

    var uid: String,

    var teamId: String,

    var avatar: String,

    var nickName: String,

    var role: Int
)
