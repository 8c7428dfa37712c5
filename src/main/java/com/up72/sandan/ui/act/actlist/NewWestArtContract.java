/*
 * Contract for the paged list of newest articles. The presenter takes page and limit, and the view
 * gets a NewWestModel, a failure message or a loading toggle.
 */
package com.up72.sandan.ui.act.actlist;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.artmodels.NewWestModel;

/**
 * 全部文章接口
 */

public interface NewWestArtContract {
    interface newWsetArtPresenter extends BasePresenter {
        void newWestArt(String cookie, String page, String limit);
    }

    interface View extends BaseView {
        void onNewWestArtSuccess(NewWestModel model);

        void onNewWestArtFail(String msg);

        void loading(boolean pullToRefresh);
    }
}
