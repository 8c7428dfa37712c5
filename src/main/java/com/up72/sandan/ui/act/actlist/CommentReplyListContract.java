package com.up72.sandan.ui.act.actlist;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.artmodels.RePlyCommentListModel;

public interface CommentReplyListContract {
    interface View extends BaseView{
        void loading(boolean isLoading);
        void onCommentReplyListSuccess(RePlyCommentListModel rePlyCommentListModel);
        void onCommentReplyListFailure(String msg);
    }
    interface CommentReplyListPresenter extends BasePresenter{
        /**
         * The shown presenter sends commentId, pageNo, pageSize and uid. actId is accepted but
         * not included in the request.
         */
        void CommentReplyList(String actId,String commentId,String pageNo,String pageSize,String uid);
    }
}
