/*
 * Pairs the category-tab view with a presenter that fetches the categories and answers with a
 * parsed model or a failure message.
 */
package com.up72.sandan.ui.home.hometest;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.homemodel.GroupTabTitleModel;

public interface GroupTabTitleContract {
    interface View extends BaseView {
        void onGroupTabTitleSuccess(GroupTabTitleModel model);

        void onGroupTabTitleFailure(String msg);
    }

    interface GroupTabTitlePresenter extends BasePresenter {
        void groupTabTitle(String cookie);
    }
}
