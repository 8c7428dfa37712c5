package com.up72.sandan.ui.chat.model.bean

/** POST /api/v1/activity/crit/receive; ReceiveStatus tells the chat whether this was the first receipt. */
data class ReceiveCritCardRps(
    val errcode: Int,
    val errmsg: String,
    val timestamp: Long
) {
    class ReceiveStatus(private val first: Boolean, val critData: CritCardRps.CritData) {
        fun isFirst() = first
    }
}
