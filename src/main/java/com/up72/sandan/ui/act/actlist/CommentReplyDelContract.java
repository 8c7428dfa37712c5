package com.up72.sandan.ui.act.actlist;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.StateModel;

/**
 * This view has no loading callback. The presenter needs only the content type and reply id.
 */
public interface CommentReplyDelContract {
    interface View extends BaseView{
        void onDelReplySuccess(StateModel stateModel);
        void onDelReplyFailure(String msg);
    }

    interface DelCommentReplyPresenter extends BasePresenter{
        void delCommentReply(String contentType,String replyId);
    }
}
