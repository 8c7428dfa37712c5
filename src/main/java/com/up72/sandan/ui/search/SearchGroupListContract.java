/*
 * Declares what a group-list search presenter and its view exchange: the presenter takes uid,
 * keyword, paging and share flag, and the view gets the result list, failure text and loading on
 * or off.
 */
package com.up72.sandan.ui.search;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.model.SearchGroupModel;

import java.util.List;

public interface SearchGroupListContract {

    interface Presenter extends BasePresenter {
        /**
         * 获取检索结果
         */
        void searchGroupList(long uid, String keyword, int pageNo,
                                   int pageSize, int isShare);
    }

    interface View extends BaseView {
        void onSearchGroupListSuccess(List<SearchGroupModel> modelList);

        void onSearchGroupListFailure(String msg);

        void loading(boolean show);
    }
}
