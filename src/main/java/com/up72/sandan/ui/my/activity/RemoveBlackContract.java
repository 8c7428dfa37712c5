/*
 * Declares the contract for removing an entry by id: the presenter takes a token, uid and id, and
 * the view gets loading state, a parsed model or a failure message.
 */
package com.up72.sandan.ui.my.activity;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.RemoveBlackModel;

public interface RemoveBlackContract {

    interface View extends BaseView {

        void loading(boolean isLoading);


        void onRemoveBlackSuccess(RemoveBlackModel model);

        void onRemoveBlackFailure(String message);
    }

    interface RemoveBlackPresenter extends BasePresenter {
        void RemoveBlack(String access_token,String uid,String id);
    }
}
