/*
 * Contract for updating a profile: the presenter takes every profile field as a string in one
 * call, and the view hears back through loading, a success carrying UserInfoUpdateModel, or a
 * failure message.
 */
package com.up72.sandan.ui.my.activity;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.UserInfoUpdateModel;

/** Updating my profile fields (nickname, sex, birthday, signature, school, privacy switches). */
public interface UserInfoUpdateContract {

    interface View extends BaseView {
        void loading(boolean isLoading);

        void onUserInfoUpdateSuccessV2(UserInfoUpdateModel model);

        void onUserInfoUpdateFailure(String msg);
    }

    interface UserInfoUpdatePresenter extends BasePresenter {
        void UserInfoUpdate(String id, String avatar, String sex, String birthday, String name, String info, String sign,
                            String address, String email, String school, String hometown);
    }
}
