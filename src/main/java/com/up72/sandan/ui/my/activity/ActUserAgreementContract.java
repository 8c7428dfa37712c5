/*
 * Declares the user agreement screen. The presenter fetches the agreement with no arguments, and
 * the view receives an AgreementModel, a failure message or a loading flag.
 */
package com.up72.sandan.ui.my.activity;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.AgreementModel;

public interface ActUserAgreementContract {
    interface View extends BaseView {
        void onSuccess(AgreementModel agreementModel);

        void onFailure(String message);

        void loading(boolean isLoading);
    }

    interface MyActUserAgreementPresenter extends BasePresenter {
        void getAgreement();
    }
}
