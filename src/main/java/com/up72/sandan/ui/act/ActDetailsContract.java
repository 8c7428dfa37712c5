package com.up72.sandan.ui.act;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.model.DtModel;

public interface ActDetailsContract {
    /**
     * The presenter calls loading(true) before a request and loading(false) after it completes or
     * fails. A failure without a message is reported with the error's description.
     */
    interface View extends BaseView {
        /**
         * 获取动态详情成功
         * @param dtModel
         */
        void onActDetailsSuccess(DtModel dtModel);

        /**
         * 获取动态详情失败
         * @param errorMsg
         */
        void onActDetailsFailure(String errorMsg);

        /**
         * 加载状态
         * @param tag
         */
        void loading(boolean tag);

    }

    interface Presenter extends BasePresenter {
        /**
         * 获取动态详情
         * @param did
         */
        void ActDetails(long did);
    }
}
