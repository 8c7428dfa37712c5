package com.up72.sandan.ui.chat.model.bean

import com.up72.sandan.ui.chat.model.entity.GroupMessage

/**
 * 群新消息 data
 */
data class GroupNewMsgData(
    val groupMsg: GroupMessage,
    val update: Boolean
)
