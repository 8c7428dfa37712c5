package com.up72.sandan.ui.my.activity;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.CheckYZMModel;

/**
 * Checks a code entered for a phone number. The presenter sends the content type, cookie, phone,
 * captcha and sourceType, and the view receives either the parsed result or a failure message.
 */
public interface CheckCodeContract {
    interface View extends BaseView {
        void CheckCodekSuccess(CheckYZMModel model);

        void CheckCodeFailure(String message);
    }

    interface CheckCodePresenter extends BasePresenter {
        void checkCode(String contentType, String cookie, String phone, String captcha, String sourceType);
    }
}
