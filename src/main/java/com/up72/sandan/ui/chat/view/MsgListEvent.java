/*
 * Callbacks a message list raises for user actions on a single-chat message, each passing the
 * SingleChatMsg involved; long-click also passes the pressed View.
 */
package com.up72.sandan.ui.chat.view;

import android.view.View;

import com.up72.sandan.ui.chat.model.entity.SingleChatMsg;

public interface MsgListEvent {

    void onMessageLongClick(SingleChatMsg msgInfo, View view);

    void onClickSendFailed(SingleChatMsg msgInfo);

    void onTextDoubleClick(SingleChatMsg msgInfo);

    /**
     * 分享到群组
     */
    void onShareToGroup(SingleChatMsg msgInfo);

    void onUserIconClick(SingleChatMsg msgInfo);

    /**
     * 发送单聊消息
     */
    void onSendSingleMsg(SingleChatMsg msgInfo);
}
