/*
 * Declares the report screen. Its view gets a StateModel on success, a message on failure and a
 * loading flag. Its presenter sends one report with a type, target id, reason and image.
 */
package com.up72.sandan.ui.my.activity;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.StateModel;

public interface ActReportContract {

    interface View extends BaseView {
        void reportSuccess(StateModel stateModel);

        void reportFailed(String message);

        void loading(boolean isLoading);
    }

    interface MyReportPresenter extends BasePresenter {
        void report(String token, String userId, String type, String typeId, String reportType, String reportImg);
    }
}
