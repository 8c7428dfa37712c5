/*
 * Pairs the main screen's view callbacks, success with a StateModel or failure with a message,
 * with the device-token presenter.
 */
package com.up72.sandan.ui;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.modeltest.StateModel;

public interface MainContract {
    interface View {
        void onSuccess(StateModel model);

        void onFailed(String msg);
    }

    interface DeviceTokenPresenter extends BasePresenter {
        void postDeviceToken(String content_type, String sandan_token, String device_token);
    }
}
