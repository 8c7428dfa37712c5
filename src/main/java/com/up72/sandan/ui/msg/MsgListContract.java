/*
 * Defines the callbacks between a private-message list screen and its presenter. The presenter
 * receives its view through setViewImpl and then reports the result of msgList as success or
 * failure.
 */
package com.up72.sandan.ui.msg;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.ui.chat.model.bean.PrivateMsg;

import java.util.List;

public interface MsgListContract {
    interface View extends BaseView {
        void onMsgListSuccess(List<PrivateMsg> msgList);

        void onMsgListFailure(String msg);

        void loading(boolean isShow);

    }

    interface Presenter extends BasePresenter {
        void setViewImpl(View view);

        void msgList();

    }
}
