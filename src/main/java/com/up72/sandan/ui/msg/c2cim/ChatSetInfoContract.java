/*
 * Pairs the chat-settings screen with its presenter: the presenter loads one user's info and
 * reports back through the loading, success and failure callbacks.
 */
package com.up72.sandan.ui.msg.c2cim;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.model.SandanUserModel2;

/**
 * 功能作用：View，Presenter接口
 */
public interface ChatSetInfoContract {
    interface View extends BaseView {
        void loading(boolean isLoading);
        void onChatSetInfoSuccess(SandanUserModel2 userModel);

        void onChatSetInfoFailure(String errorMsg);
    }

    interface Presenter extends BasePresenter {
        void getUserInfo(String token,String perUid,int uid,int status);
    };


}
