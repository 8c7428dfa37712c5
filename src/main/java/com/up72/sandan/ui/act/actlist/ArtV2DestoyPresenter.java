/*
 * Sends a second kind of delete request, artV2Destoy, with the content type and comment id, and
 * reports the parsed ArtDestoryModel or an error text through the same view contract as
 * ArtDestoyPresenter. Unlike that presenter it never calls loading, so the view shows no progress
 * for this call. Network work runs on an IO thread and the callbacks run on the main thread.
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

public class ArtV2DestoyPresenter implements ArtDestoyContract.ArtV2DestoryPresenter {

    /**
     * A null view makes artV2Destoy a no-op.
     */
    private final ArtDestoyContract.View view;

    public ArtV2DestoyPresenter(ArtDestoyContract.View view) {
        this.view = view;
    }

    @Override
    public void artV2Destoy(String contentType, String cookie, String commentId) {
        if (view != null) {
            // Only contentType and commentId are sent; cookie is not used.
            Task.javaTest(ActService.class).artV2Destoy(contentType, commentId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ResponseBody value) {
                    // A failed body read is reported to the view as a failure.
                    String content = null;
                    try {
                        content = value.string();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Same fallback as onError: an empty message is replaced by the
                        // exception's description, which includes at least its class name.
                        view.onArtDestoyFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                        return;
                    }

                    ArtDestoryModel artDestoryModel = new Gson().fromJson(content, ArtDestoryModel.class);
                    view.onArtDestoySuccess(artDestoryModel);
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // An error without a message is reported with the exception's description.
                    view.onArtDestoyFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                }

                // Nothing to clear here, since this presenter never switched loading on.
                @Override
                public void onComplete() {

                }
            });

        }
    }
}
