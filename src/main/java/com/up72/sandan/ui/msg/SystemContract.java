/*
 * The presenter takes uid, cookie, page number and page size; the view receives that page's list
 * items or a failure message, plus loading toggles.
 */
package com.up72.sandan.ui.msg;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.msgmodel.SystemMsgModel;

import java.util.List;

/** Contract for the system and interaction message list. */
public interface SystemContract {
    interface View extends BaseView {
        void onSystemListSuccess(List<SystemMsgModel.DataBean.ListBean> list);

        void onSystemListFailure(String msg);

        void loading(boolean isShow);
    }

    interface SystemListPresenter extends BasePresenter {
        void systemList(String uid, String cookie, int page, int limit);
    }
}
