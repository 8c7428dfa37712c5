/*
 * Pairs a view that receives loading state and either a group list or a failure message with a
 * presenter that requests one page of the user's groups, passing every paging and search value as
 * a string.
 */
package com.up72.sandan.ui.my.activity;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.mymodel.MyGroupListModel;

public interface MyGroupListContract {
    interface View extends BaseView {

        void loading(boolean isLoading);

        void onMyGroupListSuccess(MyGroupListModel myGroupListModel);

        void onMyGroupListFailure(String msg);

    }

    interface MyGroupListPresenter extends BasePresenter {

        void myGroupList(String cookie, String contentType, String pageNo, String limit, String searchName);

    }
}
