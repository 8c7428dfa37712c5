package com.up72.sandan.ui.act.actlist;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.artmodels.ShowListModel;

public interface ActDetailContract {
    interface View extends BaseView {
        void onDetailSuccess(ShowListModel showListModel);

        void onDetailFailure(String msg);
        void  loading(boolean isLoading);
    }

    interface ActDetailPresenter extends BasePresenter {
        /**
         * maxId and pageSize are strings while page, searchKey and sortType are ints. The
         * presenter forwards all seven unchanged and in this order.
         */
        void getActDetails(String artTypeId,String userId, int page, int searchKey, int sortType, String maxId, String pageSize);
    }
}
