/*
 * Pairs the group-search view with a presenter that fetches one page of groups matching a keyword.
 */
package com.up72.sandan.ui.home.hometest;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.searchmodel.SearchModel;

public interface SearchGroupCortract {
    interface View extends BaseView {
        void loading(boolean isShow);

        void onSearchGroupSuccess(SearchModel searchModel);

        void onSearchGroupFailure(String msg);
    }

    interface SearchGroupPresenter extends BasePresenter {
        /**
         * size is sent as limit and isShare as is_share.
         */
        void SearchGroup(String cookie, String keyword, String page, String size, String isShare);
    }
}
