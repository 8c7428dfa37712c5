/*
 * MVP contract for a paged user search. The presenter takes the query and page parameters, and the
 * view gets a loading flag plus either the result list or an error message.
 */
package com.up72.sandan.ui.search;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.model.UserListModel;

import java.util.List;

/**
 * 搜索用户
 */
public interface SearchUserListContract {

    interface View extends BaseView {
        void loading(boolean isShow);

        void onSearchUserListSuccess(List<UserListModel> list);

        void onSearchUserListFailure(String message);
    }

    interface Presenter extends BasePresenter {
        /**
         * Parameters map one-to-one onto SearchService.getAllUser's form fields.
         */
        void searchUserList(long userId, String userName, int pageNumber, int pageSize, int searchType);
    }
}
