/*
 * Declares the like-list request method and the view callbacks it drives: a parsed ShowListModel
 * on success, a message on failure, and loading on or off.
 */
package com.up72.sandan.ui.act.actlist;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.artmodels.ShowListModel;

/**
 * 点赞列表
 */

public interface ShowListContract {

    interface ShowListPresenter extends BasePresenter {
        void ShowList(String contentType,String cookie, String dynUid, String dynId, String page, String limit);

    }


    interface View extends BaseView {

        void onShowListSuccess(ShowListModel model);

        void onShowListFailure(String msg);

        void loading(boolean isShow);

    }

}
