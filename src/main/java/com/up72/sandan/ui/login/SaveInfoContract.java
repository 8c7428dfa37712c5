/*
 * Pairs the profile-entry view with a presenter that sends the user's profile fields in one
 * request and answers with a parsed CreatModel or a failure message.
 */
package com.up72.sandan.ui.login;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.CreatModel;

public interface SaveInfoContract {
    interface View extends BaseView {
        void loading(boolean isLoading);

        void onSaveInfoSuccessV2(CreatModel model);

        void onSaveInfoFailure(String message);
    }

    interface PresenterSaveInfoV2 extends BasePresenter {
        /**
         * All eighteen arguments are strings, so a swapped pair still compiles; SaveInfoPresenter
         * forwards them in this order.
         */
        void saveInfoV2(String contentType, String phone, String token, String timestamp, String gender,
                        String nickname, String birthday, String openid, String provider, String registerFrom,
                        String avatar, String otherName, String otherGender, String otherProvince,
                        String otherCity, String otherCountry, String otherIconurl, String unionid);
    }
}
