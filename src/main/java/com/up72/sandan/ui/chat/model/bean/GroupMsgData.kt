/*
 * Holds a list of GroupMessage entities under a single data field.
 */
package com.up72.sandan.ui.chat.model.bean

import com.up72.sandan.ui.chat.model.entity.GroupMessage

data class GroupMsgData(
    val data: List<GroupMessage>
)
