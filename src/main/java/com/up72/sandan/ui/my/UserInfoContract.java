/*
 * Pairs each view interface, which has a loading flag and success and failure callbacks, with a
 * presenter interface whose single method starts the matching request: fetching the current user's
 * info or redeeming an invite code.
 */
package com.up72.sandan.ui.my;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.StateModel;
import com.up72.sandan.modeltest.UserV2Model;

/**
 * Desc 用户信息以及邀请码
 */

public interface UserInfoContract {

    interface View extends BaseView {
        void loading(boolean isLoading);

        void onUserInfoSuccessV2(UserV2Model userModel);

        void onUserInfoFailure(String error);

    }

    interface UserInfoPresenterV2 extends BasePresenter {
        void UserInfoV2(String cookie);

    }

    interface InviteCodeView extends BaseView {
        void loading(boolean isLoading);

        void onInviteCodeSuccess(StateModel stateModel);

        void onInviteCodeFailure(String error);

    }

    interface InviteCodePresenter extends BasePresenter {
        void inviteCode(String inviteCode, String ucode, String openId);

    }

}
