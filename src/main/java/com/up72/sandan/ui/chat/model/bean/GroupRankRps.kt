package com.up72.sandan.ui.chat.model.bean

import com.up72.sandan.ui.chat.model.entity.GroupRankData

/** GET /api/v1/group/msg_count_list: the group's popularity ranking. */
data class GroupRankRps(
    val errcode: Int,
    val errmsg: String,
    val timestamp: Long,
    val data: List<GroupRankData>?
)
