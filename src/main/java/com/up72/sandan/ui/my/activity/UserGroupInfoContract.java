/*
 * Loads a user's profile. userDataLsit takes the content type, cookies, user id, page and limit as
 * strings. Despite its parameter name, onUserDataListFailure receives exception messages from
 * UserGroupInfoPresenter, not codes.
 */
package com.up72.sandan.ui.my.activity;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.UserDataModel;

/** A user's profile page: the user and their groups (GET /api/v1/user/data). */
public interface UserGroupInfoContract {

    interface View extends BaseView {
        void loading(boolean isLoading);

        void onUserDataListSuccess(UserDataModel userDataModel);

        void onUserDataListFailure(String errorCode);
    }

    interface UserDataListPresenter extends BasePresenter {
        void userDataLsit(String contentType, String cookies, String userId, String page, String limit);
    }
}
