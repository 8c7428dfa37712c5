/*
 * Declares paired view and presenter interfaces for the login screens. A presenter method sends
 * one request, and its view gets loading calls around it plus either a success callback with the
 * parsed model or a failure callback with a message.
 */
package com.up72.sandan.ui.login;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.model.UserBigModel;
import com.up72.sandan.modeltest.LoginModel;
import com.up72.sandan.modeltest.ThridLoginModel;
import com.up72.sandan.net.TokenModel;

public interface LoginContract {
    interface View extends BaseView {
        void loading(boolean isLoading);

        /**
         * LoginPresenter.loginPresenterV2 calls this when the phone is null or empty, before any
         * request is sent or loading is shown.
         */
        void onUserError(String message);

        void onPasswordError(String message);

        void onLoginSuccess(UserBigModel model);

        /**
         * Receives the response body parsed as LoginModel; the presenter does not inspect its
         * contents, so any server-side error code has to be checked here.
         */
        void onLoginSuccessV2(LoginModel model);

        void onLoginFailure(String message);
    }

    interface Presenter extends BasePresenter {
        void login(String contentType, String username, String password, String deviceToken);
    }

    interface PresenterLoginV2 extends BasePresenter {
        void loginPresenterV2(String contentType, String phone, String code, String provider, String openid,
                              String other_name, String other_gender, String other_province, String other_city, String other_country, String other_iconurl,
                              String unionid, String deviceToken);
    }

    interface ThridLoginView extends BaseView {
        void loading(boolean isLoading);

        void onThridLoginSuccess(ThridLoginModel model);

        void onThridLoginFailure(String message);
    }

    interface ThridLoginPresenter extends BasePresenter {
        void thridLogin(String contentType, String provider, String openid, String name, String gender,
                        String province, String city, String country, String iconurl, String unionid);
    }

    interface OnceLoginView extends BaseView {
        void loading(boolean isLoading);


        /**
         * Takes ThridLoginModel because the one-step phone login response is parsed with the same
         * class as the third-party login.
         */
        void onOnceLoginSuccess(ThridLoginModel model);

        void onOnceLoginFailure(String message);


    }

    interface OnceLoginPresenter extends BasePresenter {
        void onceLogin(String contentType, String token, String deviceToken);
    }

    interface TagPresenter extends BasePresenter {
        void postTag(String contentType, String tag);
    }

    interface SetTagsView extends BaseView {
        void loading(boolean isLoading);


        void onTagSuccess(TokenModel model);

        void onTagFailure(String message);


    }

}
