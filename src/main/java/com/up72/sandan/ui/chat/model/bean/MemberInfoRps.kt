package com.up72.sandan.ui.chat.model.bean

import com.up72.sandan.ui.chat.model.entity.MemberInfoData

/** The group's members by uid, as the workers post them to the chat. */
data class MemberInfoRps(val data: MutableMap<String, MemberInfoData>)
