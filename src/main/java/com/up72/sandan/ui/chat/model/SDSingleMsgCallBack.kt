/*
 * Callback that delivers a list of one-to-one chat messages.
 */
package com.up72.sandan.ui.chat.model

import com.up72.sandan.ui.chat.model.entity.SingleChatMsg

interface SDSingleMsgCallBack {
    fun onSingleMsgList(msgList : List<SingleChatMsg>)
}
