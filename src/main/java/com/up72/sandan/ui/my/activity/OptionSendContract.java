/*
 * Pairs a view that gets the send result or an error message and toggles loading with a presenter
 * that sends content, type and phone along with cookies.
 */
package com.up72.sandan.ui.my.activity;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.OptionSendModel;

public interface OptionSendContract {

    interface View extends BaseView {
        void onOptionSendSuccess(OptionSendModel optionSendModel);

        void onOptionSendFailure(String msg);

        void loading(boolean show);
    }


    interface OptionSendPresenter extends BasePresenter {
        void OptionSend(String cookies, String contentType, String content, String type, String phone);
    }
}
