/*
 * Response envelope pairing errcode, errmsg and timestamp with a GroupInfoData payload.
 */
package com.up72.sandan.ui.chat.model.bean

import com.up72.sandan.ui.chat.model.entity.GroupInfoData

data class GroupInfoRps(
    val errcode: Int,
    val errmsg: String,
    val timestamp: Long,
    val data: GroupInfoData
)
