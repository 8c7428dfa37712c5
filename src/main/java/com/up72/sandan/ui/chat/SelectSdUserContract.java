/*
 * Pairs a screen with its presenter for loading one page of a group's users. sandanUser requests
 * the page; the view gets loading toggles and then either the result model or an error message.
 */
package com.up72.sandan.ui.chat;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.model.SandanUserModel;

public interface SelectSdUserContract {

    interface View extends BaseView {

        void loading(boolean isShow);

        void onSdUserSuccess(SandanUserModel sandanUserModel);

        void onSdUserFailure(String msg);
    }

    interface Presenter extends BasePresenter {
        void sandanUser(String user_id, String group_id, int pageindex, int pagesize);
    }
}
