package com.up72.sandan.ui.chat.view;

import com.up72.sandan.ui.chat.model.entity.SingleChatMsg;

/**
 * module: 消息Pop点击事件监听类
 */
public interface OnSinglePopListener {
    /**
     * 重发
     */
    void onResendMsg(SingleChatMsg msgInfo);

    /**
     * pop中各项点击事件回调
     */
    void onMsgPopAction(SingleChatMsg msgInfo, int action);

}
