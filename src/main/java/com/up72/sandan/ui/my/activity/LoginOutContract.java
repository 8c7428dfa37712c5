/*
 * Pairs a logout request with the view callbacks for its parsed result, failure message and
 * loading state.
 */
package com.up72.sandan.ui.my.activity;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.LoginOutModel;

public interface LoginOutContract {

    //进行各种请求调用
    interface LoginPresenter extends BasePresenter {
        /**
         * LoginOutPresenter passes only the first argument on to the request.
         */
        void LoginOut(String cookies, String cookieAuth);
    }

    //实现类进行各种请求回调
    interface View extends BaseView {
        void onLoginOutSuccess(LoginOutModel loginOutModel);

        void onLoginOutFailure(String fail);

        void loading(boolean flag);
    }

}
