/*
 * Response envelope with errcode, errmsg and timestamp wrapping the GroupJoinData member record.
 */
package com.up72.sandan.ui.chat.model.bean

data class GroupJoinRps(
    val errcode: Int,
    val errmsg: String,
    val timestamp: Long,
    val data: GroupJoinData
)
