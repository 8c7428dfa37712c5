/*
 * Declares the contract for removing a user by id. Unlike the remove-black contract, its view has
 * no loading callback, only success and failure.
 */
package com.up72.sandan.ui.my.activity;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.RemoveUserModel;

public interface RemoveUserContract {

    interface View extends BaseView {

        void onRemoveUserSuccess(RemoveUserModel model);

        void onRemoveUserFailure(String message);
    }

    interface RemoveUserPresenter extends BasePresenter {
        void removeUser(String access_token,String uid,String id);
    }
}
