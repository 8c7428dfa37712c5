/*
 * Callback for each new one-to-one message, with a flag named update.
 */
package com.up72.sandan.ui.chat.model

import com.up72.sandan.ui.chat.model.entity.SingleChatMsg

interface SDSingleNewMsgCallBack {
    fun onNewSingleMsg(singleMsg: SingleChatMsg, update : Boolean)
}
