package com.up72.sandan.ui.act;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.MyArtListModel;

public interface ActListContract {
    interface MyArtListPresenter extends BasePresenter {
        /**
         * skip and limit are passed to the request as strings, unchanged.
         */
        void myActList(String token, String ua, String userSignature, String skip, String limit);
    }

    interface View extends BaseView {
        void onMyActListSuccess(MyArtListModel myArtListModel);

        void onMyActListFailure(String errMsg);

        void loading(boolean flag);
    }
}
