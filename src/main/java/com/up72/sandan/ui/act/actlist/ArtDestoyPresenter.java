/*
 * Sends a delete request for an item identified by content type and comment id, and reports the
 * parsed ArtDestoryModel or an error text to a view. Loading is turned on before the call and off
 * when the stream ends, by onComplete or onError. The network work runs on an IO thread and the
 * callbacks on the main thread.
 */
package com.up72.sandan.ui.act.actlist;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.artmodels.ArtDestoryModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.act.ActService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class ArtDestoyPresenter implements ArtDestoyContract.artDestoyPresenter {

    /**
     * Same View type as ArtV2DestoyPresenter; a null view skips the request entirely.
     */
    private final ArtDestoyContract.View view;

    public ArtDestoyPresenter(ArtDestoyContract.View view) {
        this.view = view;
    }

    @Override
    public void artDestoy(String contentType, String cookie, String commentId) {
        if (view != null) {
            view.loading(true);
            // cookie is dropped here; only contentType and commentId reach artDestoy.
            Task.javaTest(ActService.class).artDestoy(contentType, commentId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ResponseBody value) {
                    // If the body cannot be read, the failure callback is invoked instead of the
                    // success callback.
                    String content = null;
                    try {
                        content = value.string();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // The raw message is forwarded and may be null; loading is left for
                        // onComplete to clear.
                        view.onArtDestoyFailure(e.getMessage());
                        return;
                    }

                    ArtDestoryModel artDestoryModel = new Gson().fromJson(content, ArtDestoryModel.class);
                    view.onArtDestoySuccess(artDestoryModel);
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // An error with an empty message is reported with the exception's description.
                    view.onArtDestoyFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                    view.loading(false);

                }

                @Override
                public void onComplete() {
                    // Normal end of the stream: hides the loading state that artDestoy switched
                    // on.
                    view.loading(false);
                }
            });

        }
    }
}
