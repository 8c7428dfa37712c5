/*
 * Pairs the group-member presenter with its view: each of the three presenter requests answers
 * through one success and one failure callback on View, and loading brackets the request.
 */
package com.up72.sandan.ui.act;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.StateModel;

public interface ActGroupMembersSetContract {
    interface MyGroupMembersPresenter extends BasePresenter {
        void setAdmin(String contentType, String cookie, String groupId, String uid, String type);
        void transferGroup(String contentType, String cookie, String groupId, String uid);
        void removeGroupUser(String contentType, String cookie, String groupId, String uid);
    }

    interface View extends BaseView {
        void onSetAdminSuccess(StateModel stateModel);
        void onSetAdminFailure(String errMsg);
        void transferGroupSuccess(StateModel stateModel);
        void transferGroupFailure(String errMsg);
        void removeGroupSuccess(StateModel stateModel);
        void removeGroupFailure(String errMsg);
        /**
         * Called with true when a request starts and with false once it completes or fails.
         */
        void loading(boolean flag);
    }
}
