/*
 * Response envelope with errcode, errmsg and timestamp wrapping a GroupMessageData message page.
 */
package com.up72.sandan.ui.chat.model.bean

data class GroupMessageRps(
    val errcode: Int,
    val errmsg: String,
    val timestamp: Long,
    val data: GroupMessageData
)
