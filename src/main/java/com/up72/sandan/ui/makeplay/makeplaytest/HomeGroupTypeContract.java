/*
 * Pairs a view that shows loading and receives a parsed GroupTypeModel or an error message with a
 * presenter that starts the group-type request.
 */
package com.up72.sandan.ui.makeplay.makeplaytest;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.homemodel.GroupTypeModel;

public interface HomeGroupTypeContract {
    interface View extends BaseView{
        void loading(boolean isShow);
        void onHomeGroupTypeSuccess(GroupTypeModel groupTypeModel);
        void onHomeGroupTypeFailure(String msg);
    }

    interface HomeGroupTypePresenter extends BasePresenter {
        void homeGroupType(String str);
    }
}
