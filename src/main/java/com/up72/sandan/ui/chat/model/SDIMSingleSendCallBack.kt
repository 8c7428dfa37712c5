/*
 * Callback for a sent one-to-one message, with a flag named update.
 */
package com.up72.sandan.ui.chat.model

import com.up72.sandan.ui.chat.model.entity.SingleChatMsg

interface SDIMSingleSendCallBack {
    fun onNewSingleMsg(chatMsg: SingleChatMsg, update : Boolean)
}
