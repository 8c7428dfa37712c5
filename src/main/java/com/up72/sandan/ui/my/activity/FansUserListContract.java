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
         * contentType, pageNo, limit and searchName are passed to the request; cookie is not sent.
         */
        void myFansList(String cookie, String contentType, String pageNo, String limit, String searchName);

    }
}
