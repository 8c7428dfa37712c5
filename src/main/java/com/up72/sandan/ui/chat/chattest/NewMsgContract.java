package com.up72.sandan.ui.chat.chattest;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.ui.chat.model.entity.SingleChatMsg;

/** Contract for hearing new private messages while the app runs. */
public interface NewMsgContract {
    interface View extends BaseView {
        void onNewMsgCome(String msgId, String sessionType, SingleChatMsg msg);
    }

    interface NewMsgPresenter extends BasePresenter {
        void addMsgListener();
    }
}
