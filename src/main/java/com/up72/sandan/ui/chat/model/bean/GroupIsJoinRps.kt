/*
 * Response envelope carrying errcode, errmsg and timestamp around a GroupIsJoinData payload.
 */
package com.up72.sandan.ui.chat.model.bean

import com.up72.sandan.ui.chat.model.entity.GroupIsJoinData

data class GroupIsJoinRps(
    val errcode: Int,
    val errmsg: String,
    val timestamp: Long,
    val data: GroupIsJoinData
)
