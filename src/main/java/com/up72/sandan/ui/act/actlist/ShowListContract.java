package com.up72.sandan.ui.act.actlist;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.artmodels.ShowListModel;

/**
 * 点赞列表
 */

public interface ShowListContract {

    interface ShowListPresenter extends BasePresenter {
        void ShowList(String token,String act, String id, String user, String page, String type);

    }


    interface View extends BaseView {

        void onShowListSuccess(ShowListModel model);

        void onShowListFailure(String msg);

        void loading(boolean isShow);

    }

}
