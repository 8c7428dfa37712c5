/*
 * Sends a group id, nickname and isTop value, all as strings, to update group user settings. The
 * view receives the UpdataGroupUserModel on success or an error text.
 */
package com.up72.sandan.ui.chat.chattest;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.modeltest.chatmodel.UpdataGroupUserModel;

public interface UpdataGroupUserContract {
    interface View {
        void onUpdataGroupUserSuccess(UpdataGroupUserModel data);

        void onUpdataGroupUserFailure(String data);
    }

    interface UpdataGroupUserPresenter extends BasePresenter {
        void UpdataGroupUser(String contentType, String cookie, String groupId, String nickname, String isTop);
    }
}
