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
         * source and sourceParam are strings while page, limit and searchType are ints. The
         * presenter forwards all seven unchanged and in this order.
         */
        void getActDetails(String dynUid,String dynId, int page, int limit, int searchType, String source, String sourceParam);
    }
}
