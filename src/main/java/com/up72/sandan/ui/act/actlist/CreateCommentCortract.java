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
        void CreateComment(String contentType, String cookie, String dynId, String commentContent);
    }

    /**
     * Shares the CreateComment name but takes a comment image, a barrage play time and a long
     * barrage show time. CreataCommentPresenter implements only the other interface.
     */
    interface CreateNewCommentPresenter extends BasePresenter{
        void CreateComment(String contentType,String dynId,String commentContent,String commentImg,String barragePlaytime,long barrageShowtime);
    }
}
