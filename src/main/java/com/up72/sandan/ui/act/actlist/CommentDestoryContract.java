package com.up72.sandan.ui.act.actlist;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.artmodels.CommentDestoryModel;

public interface CommentDestoryContract {
    interface View extends BaseView{
        void loading(boolean isLoading);
        void onCommentDestorySuccess(CommentDestoryModel commentDestoryModel);

        void onCommentDestoryFailure(String msg);
    }

    /**
     * The shown implementation sends only contentType and commentId. cookie is accepted but not used.
     */
    interface commentDestoryPresenter extends BasePresenter{
        void commentDestory(String contentType, String cookie, String commentId);
    }
}
