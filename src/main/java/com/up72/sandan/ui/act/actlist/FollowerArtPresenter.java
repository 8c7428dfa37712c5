/*
 * Fetches one page of followed content and feeds it to a FollowerArtContract.View. followerArt
 * turns loading on, sends page and limit through ActService on the io scheduler, and handles the
 * results on the main thread. The body text is parsed by Gson into a FollowerModel for
 * onFollowerSuccess. Read failures and stream errors reach onFollowerFailure. Loading goes off
 * when the stream either completes or fails.
 */
package com.up72.sandan.ui.act.actlist;

import com.google.gson.GsonBuilder;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.artmodels.FollowerModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.act.ActService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * 关注presneter
 */

public class FollowerArtPresenter implements FollowerArtContract.followerPresenter {
    /**
     * Set once; a null view turns followerArt into a no-op.
     */
    private final FollowerArtContract.View view;

    public FollowerArtPresenter(FollowerArtContract.View view) {
        this.view = view;
    }

    @Override
    public void followerArt(String cookie, String page, String limit) {
        if (view != null) {
            view.loading(true);
            // page and limit are passed to ActService.followerArt as strings, in that order.
            Task.javaTest(ActService.class)
                    .followerArt(page, limit)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            // If reading the body throws, the view gets a failure call;
                            // only onComplete clears loading.
                            try {
                                //获取json字符串
                                String response = responseBody.string();
                                // Pretty printing and disabled HTML escaping only change how Gson
                                // writes JSON, so parsing here behaves as it would with a default
                                // Gson.
                                FollowerModel artModel = new GsonBuilder().
                                        setPrettyPrinting(). // pretty print
                                        disableHtmlEscaping(). // don't escape &, >, etc.
                                        create().
                                        fromJson(response, FollowerModel.class);
                                view.onFollowerSuccess(artModel);
                            } catch (IOException e) {
                                e.printStackTrace();
                                // toString yields the exception class name plus any message, so
                                // the view always receives non-empty text.
                                view.onFollowerFailure(e.toString());
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            throwable.printStackTrace();
                            // An empty message is replaced by the exception's description, and
                            // loading is cleared regardless.
                            view.onFollowerFailure(StringUtils.isEmpty(throwable.getMessage()) ? throwable.toString() : throwable.getMessage());

                            // onError ends the stream without ever calling onComplete, so loading
                            // has to be cleared here as well.
                            view.loading(false);
                        }

                        @Override
                        public void onComplete() {
                            // Runs after onNext, so the page is delivered before loading ends.
                            view.loading(false);
                        }
                    });
        }
    }
}
