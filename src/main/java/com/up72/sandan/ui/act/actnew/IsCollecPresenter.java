/*
 * Asks the server whether a post is collected and reports the answer to an IsCollectContract.View.
 * IsCollect turns the view's loading state on and calls ActService.isCollect on the IO scheduler.
 * Results are observed on the Android main thread, so every view callback runs on the UI thread. A
 * successful body is parsed with Gson into IsCollectModel and passed to onIsCollectSuccess, while
 * read and network errors go to onIsCollectFailure.
 */
package com.up72.sandan.ui.act.actnew;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.artmodels.IsCollectModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.act.ActService;
import com.up72.sandan.ui.act.IsCollectContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class IsCollecPresenter implements IsCollectContract.IsCollectPresenter {

    /**
     * Set once in the constructor. If it is null, IsCollect does nothing at all: no loading state
     * and no request.
     */
    private final IsCollectContract.View view;

    public IsCollecPresenter(IsCollectContract.View view) {
        this.view=view;
    }

    @Override
    public void IsCollect( String cookie, String dynId) {
        if (view != null) {
            view.loading(true);
            // Network work runs on Schedulers.io, and the callbacks below are delivered on the
            // main thread, which is required for touching the view.
            Task.javaTest(ActService.class)
                    .isCollect( dynId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            String text= null;
                            try {
                                // string() reads the whole body. An IOException here is logged
                                // and reported to the view as a failure, and
                                // loading ends in onComplete.
                                text = responseBody.string();
                                Gson gson=new Gson();
                                // Gson maps JSON fields onto IsCollectModel by name. A malformed
                                // body makes fromJson throw an unchecked exception, which this
                                // IOException catch does not handle.
                                IsCollectModel isCollectModel=gson.fromJson(text,IsCollectModel.class);
                                view.onIsCollectSuccess(isCollectModel);
                            } catch (IOException e) {
                                e.printStackTrace();
                                view.onIsCollectFailure(e.toString());
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // A null or empty message is replaced by the exception's description,
                            // and loading is turned off either way.
                            view.onIsCollectFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                            // onError ends the stream without onComplete, so loading has to be
                            // cleared here as well.
                            view.loading(false);
                        }

                        @Override
                        public void onComplete() {
                            // Reached after a successful onNext. It ends the loading state that
                            // IsCollect switched on before subscribing.
                            view.loading(false);
                        }
                    });
        }
    }

}
