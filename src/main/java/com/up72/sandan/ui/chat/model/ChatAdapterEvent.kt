/*
 * Callbacks a chat list sends to its host when a user acts on a GroupMessage; every method
 * receives the message, and the long-click method also receives the pressed View.
 */
package com.up72.sandan.ui.chat.model

import android.view.View
import com.up72.sandan.ui.chat.model.entity.GroupMessage

interface ChatAdapterEvent {
    fun onClickMedia(chatMsg: GroupMessage)
    //点击头像
    fun onUserIconClick(chatMsg: GroupMessage)

    fun onMessageLongClick(chatMsg: GroupMessage, view: View)

    fun onShareToGroup(chatMsg: GroupMessage)

    fun onClickLike(chatMsg: GroupMessage)

    //点击文字
    fun onTextDoubleClick(chatMsg: GroupMessage)

    //点击发送失败
    fun onClickSendFailed(chatMsg: GroupMessage)

    fun onSendGroupMsg(chatMsg: GroupMessage)
}
