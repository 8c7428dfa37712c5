/*
 * Declares the phone binding views and presenter. BindView and UnBindView each get a StateModel on
 * success, a message on failure and their own loading flag, so binding and unbinding can report to
 * different views. bindPhone carries the phone, code, password and profile fields, and unBindPhone
 * takes two strings.
 */
package com.up72.sandan.ui.my.activity;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.StateModel;

public interface BindPhoneContract {

    interface BindView extends BaseView {
        void onBindSuccess(StateModel stateModel);

        void onBindFailure(String message);

        void loading(boolean isLoading);
    }

    interface UnBindView extends BaseView {
        void onUnBindSuccess(StateModel stateModel);

        void onUnBindFailure(String message);

        void loading(boolean isLoading);
    }

    interface BindPhonePresenter extends BasePresenter {
        void bindPhone(String userId, String token, String phone, String code, String password,
                       String nickName, String headImg, String sex, String birth, String cityId);

        void unBindPhone(String userId, String token);
    }
}
