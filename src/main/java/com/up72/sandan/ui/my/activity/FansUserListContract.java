package com.up72.sandan.ui.my.activity;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.mymodel.MyFansModel;

/**
 * Contract between the fans list screen and its presenter.
 */
public interface FansUserListContract {

    interface View extends BaseView {

        void onMyFansListSuccess(MyFansModel myFansModel);

        void onMyFansListFailure(String string);

        void loading(boolean pullToRefresh);

    }

    interface MyFansListPresenter extends BasePresenter {


        /**
         * cookie, uid, page and pageNum are passed as strings to the request.
         */
        void myFansList(String contentType, String cookie, String uid, String page, String pageNum);

    }
}
