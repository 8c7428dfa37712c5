package com.up72.sandan.ui.chat.view;

import android.view.View;

import com.up72.sandan.ui.chat.model.entity.GroupChatMsg;

/**
 * 聊天界面UI交互事件接口
 * @deprecated 废弃
 */
@Deprecated
public interface ChatListEvent {
    /**
     * 点击成员头像
     *
     * @param chatMsg
     */
    void onUserIconClick(GroupChatMsg chatMsg);

    /**
     * TextView双击事件
     * @param chatMsg
     */
    void onTextDoubleClick(GroupChatMsg chatMsg);

    /**
     * 分享按钮点击事件
     * @param chatMsg
     */
    void onShareToGroup(GroupChatMsg chatMsg);

    /**
     * 图片，音频，视频点击事件
     * @param chatMsg
     */
    void onClickMedia(GroupChatMsg chatMsg);

    /**
     * 长按事件
     * @param chatMsg
     * @param view
     */
    void onMessageLongClick(GroupChatMsg chatMsg, View view);

    /**
     * 重发信息
     * @param chatMsg
     */
    void onSendGroupMsg(GroupChatMsg chatMsg);

    /**
     * 点赞
     * @param chatMsg
     */
    void onClickLike(GroupChatMsg chatMsg);

    /**
     * 点击发送失败图标
     * @param chatMsg
     */
    void onClickSendFailed(GroupChatMsg chatMsg);
}
