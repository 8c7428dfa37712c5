/*
 * Contract for liking a comment. The presenter sends the content type, comment id and like type,
 * and the view gets a CommentLikeModel or a failure message.
 */
package com.up72.sandan.ui.act.actlist;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.artmodels.CommentLikeModel;

public interface LikeCommentContarct {

    interface LikeCommentPresenter extends BasePresenter {

        void LikeComment(String contentType, String cookie, String commentId, String likeType);
    }

    interface View extends BaseView {
        void onLikeCommentSuccess(CommentLikeModel likeModel);
        void onLikeCommentFailure(String msg);


    }
}
