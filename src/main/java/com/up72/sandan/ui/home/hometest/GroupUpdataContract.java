/*
 * Pairs the group-edit view with a presenter that sends a new name, avatar and introduction for
 * one group.
 */
package com.up72.sandan.ui.home.hometest;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.homemodel.GroupUpDateModel;

public interface GroupUpdataContract {
    interface View extends BaseView {
        void onGroupUpdataSuccess(GroupUpDateModel model);

        void onGroupUpdataFailure(String msg);

        /**
         * Declared for the view, though GroupUpdataPresenter makes no loading calls.
         */
        void loading(boolean isLoading);
    }

    interface GroupUpdataPresenter extends BasePresenter {
        void GroupUpdata(String contentType, String cookie, String groupId, String groupName, String groupAvatar, String introduce);
    }
}
