/*
 * Pairs the code-parsing view's callbacks, success with a PkJoinModel or failure with a message,
 * with its presenter.
 */
package com.up72.sandan.ui;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.modeltest.PkJoinModel;

public interface ParseCodeContract {
    interface View {
        void onSuccess(PkJoinModel model);

        void onFailed(String msg);
    }

    interface ParsePkCodePresenter extends BasePresenter {
        void parsePkCode(String content_type,  String text);
    }
}
