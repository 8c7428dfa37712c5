/*
 * Pairs the blacklist presenter's single request with the two view callbacks that report its
 * outcome, success or a failure text.
 */
package com.up72.sandan.ui.chat.chattest;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;

/** Contract for putting a user on the blacklist. */
public interface AddToBlackContract {
    interface View extends BaseView {
        void onAddToBlackSuccess();

        void onAddToBlackFailed(String msg);
    }

    interface AddToBlackPresenter extends BasePresenter {
        void addToBlack(String contentType, String cookie, String blackUid);
    }
}
