/*
 * Pairs the blacklist view callbacks with the single presenter call. Page numbers and sizes travel
 * as strings, such as "1" and "100". BlackListPresenter calls loading(true) before the request and
 * loading(false) after completion or error.
 */
package com.up72.sandan.ui.my.activity;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.BlackListModel;

/** Contract for the blacklist page (GET /api/v1/friendship/me/blacklist). */
public interface BlackListContract {
    interface View extends BaseView {
        void loading(boolean isLoading);

        void onBlackListSuccess(BlackListModel model);

        void onBlackListFailure(String message);
    }

    interface BlackListPresenter extends BasePresenter {
        void blackList(String page, String pageSize);
    }
}
