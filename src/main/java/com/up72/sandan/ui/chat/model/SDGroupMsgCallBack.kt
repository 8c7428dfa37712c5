/*
 * Callback that delivers a list of group messages in one call.
 */
package com.up72.sandan.ui.chat.model

import com.up72.sandan.ui.chat.model.entity.GroupMessage

interface SDGroupMsgCallBack {
    fun onGroupMsgList(msgList : List<GroupMessage>)
}
