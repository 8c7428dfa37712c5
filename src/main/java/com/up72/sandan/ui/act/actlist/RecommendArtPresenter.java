/*
 * Loads one page of recommended articles from ActService.recommendWeight and shows it through a
 * RecommendArtContract.View. recommendArt turns loading on, subscribes on io and observes on the
 * main thread. It then parses the body with Gson into a RecommendArtModel for
 * onRecommendArtSuccess. Read failures and stream errors both reach onRecommendArtFail, carrying
 * the exception's message, or its description when that message is empty. Loading goes off when
 * the stream either completes or fails.
 */
package com.up72.sandan.ui.act.actlist;

import com.google.gson.GsonBuilder;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.artmodels.RecommendArtModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.act.ActService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * 推荐文章presenter
 */

public class RecommendArtPresenter implements RecommendArtContract.recommendArtPresenter {

    /**
     * Set once; recommendArt is a no-op for a null view.
     */
    private final RecommendArtContract.View view;

    public RecommendArtPresenter(RecommendArtContract.View view) {
        this.view = view;
    }

    @Override
    public void recommendArt(String cookie, String page, String limit) {
        if (view != null) {
            // Shown before the request is built, so even a fast error has a loading state to
            // clear.
            view.loading(true);
            // page and limit go to recommendWeight; work runs on io and results arrive on the main
            // thread.
            Task.javaTest(ActService.class)
                    .recommendWeight(page, limit)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            // If reading the body throws, the failure callback is sent, and
                            // onComplete still clears loading.
                            try {
                                //获取json字符串
                                String response = responseBody.string();
                                // Pretty printing and disabled HTML escaping only change how Gson
                                // writes JSON, so reading behaves as it would with a default Gson.
                                RecommendArtModel artModel = new GsonBuilder().
                                        setPrettyPrinting(). // pretty print
                                        disableHtmlEscaping(). // don't escape &, >, etc.
                                        create().
                                        fromJson(response, RecommendArtModel.class);
                                view.onRecommendArtSuccess(artModel);
                            } catch (IOException e) {
                                e.printStackTrace();
                                // Uses the same fallback as onError; for example, an IOException
                                // with a null message is shown as just its class name.
                                view.onRecommendArtFail(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            throwable.printStackTrace();
                            // A blank message is replaced by the exception's description, and
                            // loading is still cleared.
                            view.onRecommendArtFail(StringUtils.isEmpty(throwable.getMessage()) ? throwable.toString() : throwable.getMessage());

                            view.loading(false);
                        }

                        @Override
                        public void onComplete() {
                            // Follows onNext, so loading ends after the page or the failure has
                            // been shown.
                            view.loading(false);
                        }
                    });
        }
    }
}
