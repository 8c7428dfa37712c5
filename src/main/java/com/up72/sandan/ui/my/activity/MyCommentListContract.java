/*
 * Links the comment list screen to its presenter. The presenter takes a key, page number and page
 * size as strings, and reports back through the loading, success and failure callbacks.
 */
package com.up72.sandan.ui.my.activity;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.mymodel.MyCommentListModel;

/**
 * Activity契约类
 *
 *
 */
public interface MyCommentListContract {
    interface View extends BaseView {

        void loading(boolean pshow);

        void onMyCommentListSuccess(MyCommentListModel myCommentModel);

        void onMyCommentListFailure(String error);

    }

     interface MyCommentListPresenter extends BasePresenter {

         void myCommentList(String key, String pageNo, String pageNumber);

     }
}
