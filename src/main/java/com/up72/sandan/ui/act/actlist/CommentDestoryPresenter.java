/*
 * Deletes a comment by content type and comment id and reports the parsed CommentDestoryModel or
 * an error text to a view. The view's loading state is turned on before the request and turned off
 * by whichever terminal callback, onError or onComplete, ends the stream. The request runs on an
 * IO thread and results arrive on the main thread.
 */
package com.up72.sandan.ui.act.actlist;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.artmodels.CommentDestoryModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.act.ActService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class CommentDestoryPresenter implements CommentDestoryContract.commentDestoryPresenter {

    /**
     * Possibly null; then commentDestory makes no request.
     */
    private final CommentDestoryContract.View view;

    public CommentDestoryPresenter(CommentDestoryContract.View view) {
        this.view = view;
    }

    @Override
    public void commentDestory(String contentType, String cookie, String commentId) {
        if (view!=null){
            // Raised before subscribing so the view is busy before any callback fires.
            view.loading(true);
            // cookie is accepted by commentDestory but not passed on; only contentType and
            // commentId are sent.
            Task.javaTest(ActService.class).commentdestory( contentType, commentId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ResponseBody value) {
                    // If reading the body throws, the failure callback is reported instead of
                    // onCommentDestorySuccess.
                    String content = null;
                    try {
                        // Reads and closes the whole body, so it cannot be read a second time.
                        content = value.string();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // The raw message is passed on and may be null; loading(false) still comes
                        // from onComplete.
                        view.onCommentDestoryFailure(e.getMessage());
                        return;
                    }

                    // Gson fills CommentDestoryModel from the JSON by field name.
                    CommentDestoryModel commentDestoryModel = new Gson().fromJson(content, CommentDestoryModel.class);
                    view.onCommentDestorySuccess(commentDestoryModel );
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // Message-less errors are reported with the exception's description.
                    view.onCommentDestoryFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                    view.loading(false);

                }

                @Override
                public void onComplete() {
                    // Ends the loading state after a normal completion.
                    view.loading(false);
                }
            });

        }
    }
}
