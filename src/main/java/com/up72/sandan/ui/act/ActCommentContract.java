/*
 * Contract between the activity-comment screen and its presenter. The presenter loads pages of
 * plain or vote comments, and the view receives the results, failure messages and loading state.
 */
package com.up72.sandan.ui.act;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.model.CommentListModel;

import java.util.List;

public interface ActCommentContract {
    interface Presenter extends BasePresenter {
        void actComment(long actId, int pageNo);
        void actVoteComment(long actId, int pageNo, int sort);
    }

    interface View extends BaseView {
        void onActCommentSuccess(List<CommentListModel> commentListModels);
        void onActCommentFailure(String message);
        void loading(boolean isLoading);
    }
}
