/*
 * Pairs a presenter that requests one page of comments with a view that receives loading toggles
 * and then either the list or a failure message.
 */
package com.up72.sandan.ui.my.activity;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.model.CommentModel;

import java.util.List;

public interface CommentListContract {
    interface Presenter extends BasePresenter {
        void commentList(int pageNum, int pageSize);
    }

    interface View extends BaseView {
        void loading(boolean isLoading);

        void onCommentListSuccess(List<CommentModel> commentModels);

        void onCommentListFailure(String msg);
    }
}
