/*
 * Pairs the group member screen with its presenter: groupUser fetches members by group, user and
 * name and reports back through the view's success, failure and loading callbacks.
 */
package com.up72.sandan.ui.group;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.model.GroupUserListModel;

public interface GroupUserContract {

    interface View extends BaseView {
        void onGroupUserSuccess(GroupUserListModel response);

        void onGroupUserFailure(String error);

        void loading(boolean show);
    }

    interface Presenter extends BasePresenter {
        void groupUser(long groupId, long loginUserId, String name);

    }

}
