package com.up72.sandan.ui.act.actlist;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.artmodels.CommentCreateModel;

public interface CreateCommentCortract  {
    interface View extends BaseView{
        void loading(boolean isLoading);
        void onCreateCommentSuccess(CommentCreateModel commentCreateModel);

        void onCreateCommentFailure(String msg);
    }
    interface CreateCommentPresenter extends BasePresenter{
        void CreateComment(String content, String dynId, String userId, String token);
    }

    /**
     * Shares the CreateComment name but takes separate dyn and act comment ids and a long ids
     * value. CreataCommentPresenter implements only the other interface.
     */
    interface CreateNewCommentPresenter extends BasePresenter{
        void CreateComment(String dynId,String dynCommentId,String actCommentId,String content,String token,long ids);
    }
}
