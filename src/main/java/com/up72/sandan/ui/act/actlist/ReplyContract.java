/*
 * Contract for replying to a comment. The presenter takes the reply text, the comment id, and the
 * parent reply's id and uid, and the view receives a ReplyV2Model, a failure message or a loading
 * toggle.
 */
package com.up72.sandan.ui.act.actlist;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.ReplyV2Model;

public interface ReplyContract {

    interface ReplyPresenter extends BasePresenter {
        void Reply(String contentType, String cookie, String replyContent, String commentId, String parentReplyId, String parentReplyUid);
    }

    interface View extends BaseView {

        void onReplySuccess(ReplyV2Model model);

        void onReplyFailure(String msg);

        void loading(boolean pullToRefresh);
    }
}
