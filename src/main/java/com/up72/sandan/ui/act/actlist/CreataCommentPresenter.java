/*
 * Posts a new comment on a post and reports the parsed CommentCreateModel or an error text to a
 * CreateCommentCortract view. It implements the four-argument CreateComment, not the overload in
 * CreateNewCommentPresenter. loading(true) is set before the request and cleared by onError or
 * onComplete; network work runs on an IO thread and callbacks on the main thread.
 */
package com.up72.sandan.ui.act.actlist;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.artmodels.CommentCreateModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.act.ActService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class CreataCommentPresenter implements CreateCommentCortract.CreateCommentPresenter {

    /**
     * A null view turns CreateComment into a no-op.
     */
    private final CreateCommentCortract.View view;

    public CreataCommentPresenter(CreateCommentCortract.View view) {
        this.view = view;
    }

    @Override
    public void CreateComment(String contentType, String cookie, String dynId, String commentContent) {
        if (view!=null){
            view.loading(true);
            // cookie is not sent; contentType, dynId and commentContent go to commentCreat in that
            // order.
            Task.javaTest(ActService.class).commentCreat(contentType, dynId, commentContent).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ResponseBody value) {
                    String content = null;
                    try {
                        // Reads and closes the full body; if this throws, the failure callback
                        // runs and parsing is skipped.
                        content = value.string();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // The raw message is passed and can be null, unlike the fallback used in
                        // onError.
                        view.onCreateCommentFailure(e.getMessage());
                        return;
                    }

                    CommentCreateModel commentCreateModel  = new Gson().fromJson(content, CommentCreateModel .class);
                    view.onCreateCommentSuccess(commentCreateModel  );
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // An error without a message is reported with the exception's description.
                    view.onCreateCommentFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                    view.loading(false);

                }

                @Override
                public void onComplete() {
                    // Hides the loading state once the stream completes normally.
                    view.loading(false);
                }
            });

        }
    }
}
