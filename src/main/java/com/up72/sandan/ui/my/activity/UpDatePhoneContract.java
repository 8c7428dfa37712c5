/*
 * Updates my phone number. updatephone takes the content type, cookies, new phone, its code, the
 * token from the code check and a timestamp, all as strings. The view gets loading changes and
 * then either the parsed reply or an error message.
 */
package com.up72.sandan.ui.my.activity;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.EditMobileModel;

/** Changing my phone number after the new number's code was checked. */
public interface UpDatePhoneContract {

    interface View extends BaseView {
        void loading(boolean show);

        void UpDatePhoneSuccess(EditMobileModel model);

        void UpDatePhoneFailure(String errorMsg);
    }

    interface UpDatePhonePresenter extends BasePresenter {
        void updatephone(String contentType, String cookies, String phone, String code, String token, String timestamp);
    }
}
