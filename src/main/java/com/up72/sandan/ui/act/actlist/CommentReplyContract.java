/*
 * Declares the callbacks a reply screen receives, a loading toggle, a parsed CommentReplyModel on
 * success and a message on failure, plus a presenter call taking seven strings, paging values
 * included.
 */
package com.up72.sandan.ui.act.actlist;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.artmodels.CommentReplyModel;

public interface CommentReplyContract {
    interface View extends BaseView{
        void loading(boolean isLoading);
        void onCommentReplySuccess(CommentReplyModel commentReplyModel);

        void onCommentReplyFailure(String msg);
    }

    interface CommentReplyPresenter extends BasePresenter{
        void CommentReply(String commentId,String pageNo,String pageSize,String actId,String id,String nickname,String token);
    }
}
