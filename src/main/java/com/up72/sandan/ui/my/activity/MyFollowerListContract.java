/*
 * Pairs a view that receives loading state and either a follower list or a failure message with a
 * presenter that requests one page of followers, passing every paging and search value as a
 * string.
 */
package com.up72.sandan.ui.my.activity;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.mymodel.MyFollowerModel;

public interface MyFollowerListContract {
    interface View extends BaseView {

        void loading(boolean isLoading);

        void onMyFollowerListSuccess(MyFollowerModel myFollowerModel);

        void onMyFollowerListFailure(String msg);

    }

    interface MyFollowerListPresenter extends BasePresenter {

        void myFollowerList(String cookie, String contentType, String pageNo, String limit, String searchName);

    }
}
