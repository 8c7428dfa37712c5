/*
 * Sends a like request through ActService.likeArt and reports the parsed ArtLikeModel to a
 * LikeActContract.View. The work runs on the io scheduler, and the callbacks arrive on the main
 * thread. A body read failure and a stream error both go to onLikeActFailure. The read failure
 * carries the IOException message; the stream error carries its message, or its description when
 * that message is empty. No loading state is shown.
 */
package com.up72.sandan.ui.act.actlist;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.artmodels.ArtLikeModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.act.ActService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class LikeActPresenter implements LikeActContract.LikeActPresenter {

    /**
     * Set once; a null view means LikeAct sends nothing.
     */
    private final LikeActContract.View view;

    public LikeActPresenter(LikeActContract.View view) {
        this.view = view;
    }

    @Override
    public void LikeAct(String contentType, String cookie, String dynId, String likeType) {
        if (view != null) {
            // dynId is passed as the middle argument, between contentType and likeType.
            Task.javaTest(ActService.class)
                    .likeArt(contentType, dynId, likeType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            // If the body cannot be read, the view is notified of the failure.
                            String response = null;
                            try {
                                response = responseBody.string();
                            } catch (IOException e) {
                                e.printStackTrace();
                                // getMessage can be null, so the view must accept a null failure
                                // message.
                                view.onLikeActFailure(e.getMessage());
                                return;
                            }
                            // A fresh Gson parses the body, and the model is passed on without
                            // inspection.
                            ArtLikeModel likeModel = new Gson().fromJson(response,ArtLikeModel.class);
                            view.onLikeActSuccess(likeModel);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            throwable.printStackTrace();
                            // Empty error messages are replaced by the exception's description.
                            if (StringUtils.isEmpty(throwable.getMessage())) {
                                view.onLikeActFailure(throwable.toString());
                                return;
                            }
                            view.onLikeActFailure(throwable.getMessage());
                        }

                        // Empty, because nothing needs resetting when the stream ends.
                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }
}
