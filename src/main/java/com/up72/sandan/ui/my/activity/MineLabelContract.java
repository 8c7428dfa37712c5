/*
 * Declares two request-and-callback pairs. One fetches the current user's labels into a
 * MyLabelMode, and the other fetches all labels into a LabelBean; each view also receives failure
 * messages and loading changes.
 */
package com.up72.sandan.ui.my.activity;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.jetpack.model.bean.LabelBean;
import com.up72.sandan.modeltest.MyLabelMode;

/**
 * 描述:我的标签
 */
public interface MineLabelContract {

    /**
     * 获取我的标签
     */
    interface MineLabelPresenter extends BasePresenter {

        /**
         * MineLabelPresenter sends cookieAuth unchanged to the tag request.
         */
        void getMineLabel(String cookieAuth);
    }

    interface View extends BaseView {
        void onMineLabelSuccess(MyLabelMode myLabelMode);

        void onMineLabelFailure(String msg);

        void loading(boolean flag);
    }

    /**
     * 获取所有标签
     */
    interface LabelPresenter extends BasePresenter {

        void getAllLabel(String cookieAuth);
    }

    interface AllLabelView extends BaseView {
        void onLabelSuccess(LabelBean labelBean);

        void onLabelFailure(String msg);

        void loading(boolean flag);
    }

}
