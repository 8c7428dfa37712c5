package com.up72.sandan.ui.chat.view;

import com.up72.sandan.ui.chat.model.entity.GroupMessage;

/**
 * module: 消息Pop点击事件监听类
 */
public interface OnGroupPopListener {
    /**
     * 重发
     */
    void onResendMsg(GroupMessage msgInfo);

    /**
     * 选择上下场的组织
     */
    void onSelectTeam(String name);

    /**
     * pop中各项点击事件回调
     */
    void onMsgPopAction(GroupMessage msgInfo, int action);

}
