/*
 * Binds GroupDetailPresenter's request to the two callbacks it reports to: the parsed
 * ChatDetailModel on success, an error text otherwise.
 */
package com.up72.sandan.ui.chat.chattest;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.modeltest.chatmodel.ChatDetailModel;

public interface GroupDetailsContract {
    interface View {
        void onGroupDetailsSuccess(ChatDetailModel data);

        void onGroupDetailsFailure(String data);
    }

    interface GroupDetailsPresenter extends BasePresenter {
        void groupDetails(String cookie, String groupId);
    }
}
