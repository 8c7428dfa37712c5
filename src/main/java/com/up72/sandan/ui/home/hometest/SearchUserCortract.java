/*
 * Pairs the user-search view with a presenter that fetches one page of users for a keyword.
 */
package com.up72.sandan.ui.home.hometest;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.searchmodel.SearchUserModel;

public interface SearchUserCortract {
    interface View extends BaseView {
        void loading(boolean isShow);

        void onSearchUserSuccess(SearchUserModel model);

        void onSearchUserFailure(String msg);
    }

    interface SearchUserPresenter extends BasePresenter {
        /**
         * Arguments come as token, page, size, keyword, unlike the keyword, page, limit order of
         * searchUser.
         */
        void SearchUser(String token, String page, String size, String keyword);
    }
}
