package com.up72.sandan.ui.chat.chattest;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.up72.sandan.ui.chat.model.entity.SingleChatMsg;
import com.up72.sandan.ui.chat.model.utils.SingleChatUtil;

import java.util.List;

/**
 * Listens to the IM for one-to-one messages from others and hands each to the view with its
 * message id and session type. Adding the listener again replaces the earlier one.
 */
public class NewMsgPresenter implements NewMsgContract.NewMsgPresenter, TIMMessageListener {
    private final NewMsgContract.View view;

    public NewMsgPresenter(NewMsgContract.View view) {
        this.view = view;
    }

    @Override
    public void addMsgListener() {
        TIMManager.getInstance().removeMessageListener(this);
        TIMManager.getInstance().addMessageListener(this);
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        for (TIMMessage message : list) {
            if (message.getConversation() == null || message.getConversation().getType() != TIMConversationType.C2C || message.isSelf()) {
                continue;
            }
            SingleChatMsg msg = SingleChatUtil.TIMMessage2SingleChatMsg(message);
            if (msg != null) {
                view.onNewMsgCome(message.getMsgId(), TIMConversationType.C2C.name(), msg);
            }
        }
        return false;
    }
}
