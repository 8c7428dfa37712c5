/*
 * Pairs a view that gets a parsed option list or an error message and shows or hides loading with
 * a presenter that fetches the list.
 */
package com.up72.sandan.ui.my.activity;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.searchmodel.OptionListModel;

public interface OptionListContract {
    interface View extends BaseView {
        void onOptionListSuccess(OptionListModel optionListModel);

        void onOptionListFailure(String msg);

        void loading(boolean show);
    }


    interface OptionListPresenter extends BasePresenter {
        void OptionList(String cookies, String contentType, String data);
    }
}
