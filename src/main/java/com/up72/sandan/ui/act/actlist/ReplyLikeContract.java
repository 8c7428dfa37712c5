/*
 * Contract for liking a reply. The presenter takes the content type, reply id and like type, and
 * the view gets a ReplyLikeModel, a failure message or a loading toggle.
 */
package com.up72.sandan.ui.act.actlist;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.artmodels.ReplyLikeModel;

public interface ReplyLikeContract {

    interface ReplyLikePresenter extends BasePresenter {
        void ReplyLike(String contentType, String cookie, String replyId, String likeType);
    }

    interface View extends BaseView {
        void onReplyLikeSuccess(ReplyLikeModel model);

        void onReplyLikeFailure(String msg);

        void loading(boolean pullToRefresh);
    }
}
