package com.up72.sandan.ui.act;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.MyArtListModel;

public interface ActListContract {
    interface MyArtListPresenter extends BasePresenter {
        /**
         * page, limit and uid are passed to the request as strings, unchanged.
         */
        void myActList(String contentType, String cookie, String page, String limit, String uid);
    }

    interface View extends BaseView {
        void onMyActListSuccess(MyArtListModel myArtListModel);

        void onMyActListFailure(String errMsg);

        void loading(boolean flag);
    }
}
