package com.up72.sandan.ui.chat.model.bean

import com.up72.sandan.ui.chat.model.entity.GroupMessage

/** A page of remote history: the messages for the list and the raw page they came from. */
class RemoteMsgInfo(
    val uiList: List<GroupMessage> = emptyList(),
    val originList: List<SDIMMessage> = emptyList()
)
