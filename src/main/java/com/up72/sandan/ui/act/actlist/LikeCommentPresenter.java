/*
 * Sends a comment like through ActService.likeComment and delivers the result to a
 * LikeCommentContarct.View. The request is subscribed on the io scheduler and observed on the main
 * thread. A readable body is parsed by Gson into a CommentLikeModel for onLikeCommentSuccess. A
 * body read error passes the exception's description to onLikeCommentFailure. A stream error
 * passes its message there, falling back to the description when the message is empty. There is no
 * loading state.
 */
package com.up72.sandan.ui.act.actlist;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.artmodels.CommentLikeModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.act.ActService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class LikeCommentPresenter implements LikeCommentContarct.LikeCommentPresenter{

    /**
     * Fixed at construction; LikeComment does nothing while it is null.
     */
    private final LikeCommentContarct.View view;

    public LikeCommentPresenter(LikeCommentContarct.View view) {
        this.view = view;
    }

    @Override
    public void LikeComment(String contentType, String cookie, String commentId, String likeType) {
        if (view != null){
            // The service takes contentType, commentId and likeType in that order.
            Task.javaTest(ActService.class)
                    .likeComment(contentType, commentId, likeType)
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
                                // Reads and consumes the whole body, so it cannot be read a second
                                // time.
                                response = responseBody.string();
                            } catch (IOException e) {
                                e.printStackTrace();
                                // toString puts the exception class name in front of any message.
                                view.onLikeCommentFailure(e.toString());
                                return;
                            }
                            // A fresh Gson is used for each call, and the model reaches the view
                            // as parsed.
                            CommentLikeModel commentLikeModel = new Gson().fromJson(response,CommentLikeModel.class);
                            view.onLikeCommentSuccess(commentLikeModel);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            throwable.printStackTrace();
                            // Empty error messages are replaced by the exception's description.
                            if (StringUtils.isEmpty(throwable.getMessage())){
                                view.onLikeCommentFailure(throwable.toString());
                                return;
                            }
                            view.onLikeCommentFailure(throwable.getMessage());
                        }

                        // No cleanup, since nothing was started before the request or in
                        // onSubscribe.
                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }
}
