/*
 * Contract for checking a group's status. The presenter takes a group id, and the view gets a
 * GroupStatusModelV2, a failure message or a loading toggle.
 */
package com.up72.sandan.ui.act.actlist;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.artmodels.GroupStatusModelV2;

/**
 * 团体协会状态
 */

public interface GroupStatusContract {

    interface groupStatusPresenter extends BasePresenter {
        void groupStatu(String cookie,String groupId);
    }

    interface View extends BaseView {
        void onGroupStatusSuccess(GroupStatusModelV2 model);

        void onGroupStatusFailure(String msg);

        void loading(boolean pullToRefresh);
    }
}
