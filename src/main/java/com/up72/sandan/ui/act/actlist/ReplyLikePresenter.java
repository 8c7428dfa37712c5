/*
 * Sends a like request for a reply through ActService and hands the parsed result to the view.
 * ReplyLike turns on the loading state, then runs the call on the IO scheduler and delivers the
 * Observer callbacks on the Android main thread. onNext reads the body as text and Gson turns it
 * into a ReplyLikeModel for onReplyLikeSuccess. Read failures and stream errors go to
 * onReplyLikeFailure, and loading is switched off in onError or onComplete.
 */
package com.up72.sandan.ui.act.actlist;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.artmodels.ReplyLikeModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.act.ActService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * 点赞
 */

public class ReplyLikePresenter implements ReplyLikeContract.ReplyLikePresenter {


    /**
     * Set once in the constructor; every callback below reports to this view.
     */
    private final ReplyLikeContract.View view;


    public ReplyLikePresenter(ReplyLikeContract.View view) {

        this.view = view;
    }

    @Override
    public void ReplyLike(String contentType, String cookie, String replyId, String likeType) {

        // With a null view no request is made and no callback fires.
        if (view != null) {
            view.loading(true);
            Task.javaTest(ActService.class)
                    .replyLike(contentType, replyId, likeType)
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

                                // Because of observeOn, this reads the whole body on the main
                                // thread; an IOException reports failure here but leaves
                                // loading(false) to onComplete.
                                result = value.string();


                                Gson gson = new Gson();
                                ReplyLikeModel mReplyLikeModel = gson
                                        .fromJson(result, ReplyLikeModel.class);

                                view.onReplyLikeSuccess(mReplyLikeModel);

                            } catch (IOException e) {
                                e.printStackTrace();
                                view.onReplyLikeFailure(e.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // A throwable with a null or empty message falls back to toString(),
                            // which for a null message gives just the class name.
                            view.onReplyLikeFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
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
