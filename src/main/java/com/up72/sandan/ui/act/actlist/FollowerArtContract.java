/*
 * Pairs the presenter call that requests one page of followed content with the view callbacks that
 * receive a FollowerModel, a failure message or a change of loading state.
 */
package com.up72.sandan.ui.act.actlist;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.artmodels.FollowerModel;

/**
 * 关注接口
 */

public interface FollowerArtContract {

    interface followerPresenter extends BasePresenter {
        void followerArt(String cookie,String page,String limit);
    }

    interface View extends BaseView {
        void onFollowerSuccess(FollowerModel model);

        void onFollowerFailure(String msg);

        void loading(boolean pullToRefresh);
    }
}
