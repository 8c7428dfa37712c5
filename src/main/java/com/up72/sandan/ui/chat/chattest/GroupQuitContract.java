/*
 * Leaving a group. Besides the outcome callbacks, the view gets loading(true) before the request
 * and loading(false) once an answer or error arrives.
 */
package com.up72.sandan.ui.chat.chattest;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.modeltest.homemodel.GroupQuitModel;

public interface GroupQuitContract {
    interface View {
        void onGroupQuitSuccess(GroupQuitModel data);

        void onGroupQuitFailure(String data);

        void loading(boolean isLoading);
    }

    interface GroupQuitPresenter extends BasePresenter {
        void GroupQuit(String contentType, String cookie, String groupId);
    }
}
