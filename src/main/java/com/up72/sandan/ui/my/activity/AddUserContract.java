package com.up72.sandan.ui.my.activity;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.AddUserModel;

/**
 * Contract for following a user. It has no loading callback, so the view keeps no
 * progress state.
 */
public interface AddUserContract {
    interface View extends BaseView {
        void onAddUserSuccess(AddUserModel addUserModel);

        void onAddUserFailure(String message);
    }

    interface AddUserPresenter extends BasePresenter {
        void addUser(String contentType, String cookie, String followerUid);
    }
}
