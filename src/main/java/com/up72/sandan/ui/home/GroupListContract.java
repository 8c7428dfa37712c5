/*
 * Declares the group-list screen's contract: a presenter that requests a page by string arguments,
 * and a view told of loading state, then of a result or a failure message.
 */
package com.up72.sandan.ui.home;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.model.GroupModel;
import com.up72.sandan.modeltest.homemodel.MyGroupHomeListModel;

import java.util.List;

public interface GroupListContract {

    interface View extends BaseView{

        /**
         * Receives true when a request starts and false once it errors or completes.
         */
        void loading(boolean b);

        void onGroupListFailure(String msg);

        void onGroupListSuccess(List<GroupModel> beans);

        void onMyGroupSuccess(MyGroupHomeListModel myGroupHomeListModel);
    }

    interface Presenter extends BasePresenter{

        void groupList(String mode_type, String type_id, String page, String per_page);
    }
}
