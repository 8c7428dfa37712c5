/*
 * Pairs a screen with its presenter: sendValiCode starts a request for one phone, and the screen
 * hears back through a success callback carrying the parsed model or through onValiCodeFailure
 * with a message.
 */
package com.up72.sandan.ui.login;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.model.UserModel;
import com.up72.sandan.modeltest.ModelSendYZM;

public interface ValiCodeContract {
    interface View extends BaseView {
        void onValiCodeSuccess(UserModel model);

        void onValiCodeSuccessV2(ModelSendYZM model);

        void onValiCodeFailure(String message);
    }

    interface SendPresenterV2 extends BasePresenter {
        void sendValiCode(String contentType, String cookie, String token, String phone, String sourceType);
    }
}
