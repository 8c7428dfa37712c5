/*
 * Contract between the collect-status screen and its presenter: the presenter's IsCollect(cookie,
 * dynId) request reports back through onIsCollectSuccess or onIsCollectFailure, and loading()
 * toggles the progress hint.
 */
package com.up72.sandan.ui.act;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.artmodels.IsCollectModel;

public interface IsCollectContract {

    interface View extends BaseView {
        /**
         * 是否点赞
         */
        void onIsCollectSuccess(IsCollectModel result);

        void onIsCollectFailure(String msg);

        /**
         * 联网状态的提示
         */
        void loading(boolean isVisible);
    }

    interface IsCollectPresenter extends BasePresenter {

        /**
         * 是否点赞
         */
        void IsCollect(String cookie, String dynId);
    }

}
