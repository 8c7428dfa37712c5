/*
 * Posts a reply to a comment or to an earlier reply through ActService and returns the parsed
 * result to the view. Reply turns on the loading state and subscribes on the IO scheduler, with
 * callbacks observed on the Android main thread. onNext reads the response text and Gson builds a
 * ReplyV2Model for onReplySuccess. A failed read or a stream error goes to onReplyFailure, and
 * loading is turned off in onError or onComplete.
 */
package com.up72.sandan.ui.act.actlist;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.ReplyV2Model;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.act.ActService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * 评论回复
 */

public class ReplyPresenter implements ReplyContract.ReplyPresenter {


    /**
     * Fixed at construction; the target of every result and loading callback.
     */
    private final ReplyContract.View view;


    public ReplyPresenter(ReplyContract.View view) {

        this.view = view;
    }

    @Override
    public void Reply(String contentType, String cookie, String replyContent, String commentId, String parentReplyId, String parentReplyUid) {

        // A null view skips the request entirely, so nothing is reported.
        if (view != null) {
            view.loading(true);
            Task.javaTest(ActService.class)
                    .commentReply(contentType, replyContent, commentId, parentReplyId, parentReplyUid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody value) {
                            String result = null;
                            try {

                                // string() consumes the whole body; since callbacks run on the
                                // main thread, the read happens there, and on IOException loading
                                // is still cleared later by onComplete.
                                result = value.string();


                                Gson gson = new Gson();
                                ReplyV2Model mReplyModel = gson
                                        .fromJson(result, ReplyV2Model.class);

                                view.onReplySuccess(mReplyModel);

                            } catch (IOException e) {
                                e.printStackTrace();
                                view.onReplyFailure(e.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // Uses toString() when the message is null or empty, so the view
                            // always gets some text, such as the exception class name.
                            view.onReplyFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                            view.loading(false);
                        }

                        @Override
                        public void onComplete() {

                            view.loading(false);
                        }
                    });

        }
    }

}
