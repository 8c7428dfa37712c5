package com.up72.sandan.ui.act.actlist;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.artmodels.RecommendArtModel;

/**
 * 推荐文章接口
 */

public interface RecommendArtContract {

    interface recommendArtPresenter extends BasePresenter {
        void recommendArt(String cookie, String page, String limit);
    }

    interface View extends BaseView {
        void onRecommendArtSuccess(RecommendArtModel model);

        void onRecommendArtFail(String msg);

        /**
         * Receives true when the recommendation request starts and false once it errors or
         * completes.
         */
        void loading(boolean pullToRefresh);
    }
}
