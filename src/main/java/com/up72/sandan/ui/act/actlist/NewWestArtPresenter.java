/*
 * Loads one page of the newest articles and hands it to a NewWestArtContract.View. newWestArt
 * switches loading on, requests ActService.newestArt, and parses the body into a NewWestModel with
 * a pretty-printing Gson. Pretty printing only shapes output, so parsing is unaffected. Success
 * goes to onNewWestArtSuccess and failures to onNewWestArtFail. Loading ends on either completion
 * or error.
 */
package com.up72.sandan.ui.act.actlist;

import com.google.gson.GsonBuilder;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.artmodels.NewWestModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.act.ActService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * presenter
 */

public class NewWestArtPresenter implements NewWestArtContract.newWsetArtPresenter {

    /**
     * A null view means newWestArt sends nothing and never shows loading.
     */
    private final NewWestArtContract.View view;

    public NewWestArtPresenter(NewWestArtContract.View view) {
        this.view = view;
    }

    @Override
    public void newWestArt(String cookie, String page, String limit) {
        if (view != null) {
            // Loading is switched on before subscribing, so the view already shows it even if the
            // request fails at once.
            view.loading(true);
            // Sends page and limit, with network work on io and view callbacks on the main
            // thread.
            Task.javaTest(ActService.class)
                    .newestArt(page, limit)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            // On a body read failure the view is told of the failure, and loading
                            // still ends in onComplete.
                            try {
                                //获取json字符串
                                String response = responseBody.string();
                                // Unlike the recommended and followed lists, HTML escaping is left
                                // at its default here; that setting matters only when Gson writes
                                // JSON.
                                NewWestModel artModel = new GsonBuilder().
                                        setPrettyPrinting(). // pretty print
                                                create().
                                        fromJson(response, NewWestModel.class);
                                view.onNewWestArtSuccess(artModel);
                            } catch (IOException e) {
                                e.printStackTrace();
                                // The full description, class name included, is sent rather than
                                // only the message.
                                view.onNewWestArtFail(e.toString());
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            throwable.printStackTrace();
                            // An empty message is replaced by the exception's description, and
                            // loading is cleared in any case.
                            view.onNewWestArtFail(StringUtils.isEmpty(throwable.getMessage()) ? throwable.toString() : throwable.getMessage());

                            // Needed because a failed stream never reaches onComplete.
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
