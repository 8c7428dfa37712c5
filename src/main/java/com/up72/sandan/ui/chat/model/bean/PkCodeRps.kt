package com.up72.sandan.ui.chat.model.bean

/** GET /api/v1/group/pkcode: a team's support code. */
data class PkCodeRps(
    val errcode: Int,
    val errmsg: String,
    val timestamp: Long,
    val data: PkCodeData?
) {
    data class PkCodeData(var pkcode: String = "")
}
