/*
 * Asks ActService to delete a comment reply and passes the result to a
 * CommentReplyDelContract.View. The call runs on the io scheduler, with callbacks on the main
 * thread. The response body is read as text and parsed by Gson into a StateModel for
 * onDelReplySuccess. Read failures and stream errors both go to onDelReplyFailure. No loading
 * state is shown or cleared, and onComplete does nothing.
 */
package com.up72.sandan.ui.act.actlist;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.StateModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.act.ActService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * 删除评论
 */

public class DelCommentReplyPresenter implements CommentReplyDelContract.DelCommentReplyPresenter {

    /**
     * Not final, but only the constructor assigns it; a null view makes delCommentReply do
     * nothing.
     */
    private CommentReplyDelContract.View view;

    public DelCommentReplyPresenter(CommentReplyDelContract.View view) {
        this.view = view;
    }

    @Override
    public void delCommentReply(String contentType, String replyId) {
        // Without a view the delete request is never sent.
        if (view != null){
            // Only contentType and replyId reach the service.
            Task.javaTest(ActService.class)
                    .delCommentReply(contentType,replyId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            // A failed body read is reported to the view as a failure.
                            String response = null;
                            try {
                                response = responseBody.string();
                            } catch (IOException e) {
                                e.printStackTrace();
                                // toString passes the exception's class name together with any
                                // message, so the text is never empty.
                                view.onDelReplyFailure(e.toString());
                                return;
                            }
                            // The StateModel is handed over as parsed; reading the outcome it
                            // describes is up to the view.
                            StateModel stateModel = new Gson().fromJson(response,StateModel.class);
                            view.onDelReplySuccess(stateModel);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            throwable.printStackTrace();
                            // An error with an empty message reaches the view as its description.
                            if (StringUtils.isEmpty(throwable.getMessage())){
                                view.onDelReplyFailure(throwable.toString());
                                return;
                            }
                            view.onDelReplyFailure(throwable.getMessage());
                        }

                        // Nothing to clean up, because this presenter keeps no loading state.
                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }
}
