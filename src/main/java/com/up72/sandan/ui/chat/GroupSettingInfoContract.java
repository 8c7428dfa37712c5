/*
 * Pairs the group settings screen with its presenter: the presenter takes a group id and a member
 * identifier, and the view gets loading toggles plus either a success model or a failure message.
 */
package com.up72.sandan.ui.chat;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.model.GroupDetailsModel;

public interface GroupSettingInfoContract {
    interface View extends BaseView {
        void loading(boolean isShow);

        void onGroupSettingInfoFailure(String msg);

        void onGroupSettingInfoSuccess(GroupDetailsModel model);
    }

    interface Presenter extends BasePresenter {
        void groupSettingInfo(long groupId, long memberIdentify);
    }

}
