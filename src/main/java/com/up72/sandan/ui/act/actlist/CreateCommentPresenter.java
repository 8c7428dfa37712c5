/*
 * Sends a create-comment request through ActService and reports the outcome to a
 * CreateCommentCortract.View. CreateComment first puts the view into its loading state. It then
 * runs the request on the io scheduler and delivers the callbacks on the Android main thread. A
 * readable response body is parsed with Gson into a CommentCreateModel and passed to
 * onCreateCommentSuccess, while stream errors go to onCreateCommentFailure. Loading is switched
 * off by whichever terminal event ends the stream, onComplete or onError.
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

/**
 * 创建一条评论请求的 presenter
 */

public class CreateCommentPresenter implements CreateCommentCortract.CreateNewCommentPresenter{

    /**
     * Fixed at construction and possibly null; CreateComment checks it before doing any work.
     */
    private final CreateCommentCortract.View view;

    public CreateCommentPresenter(CreateCommentCortract.View view) {
        this.view = view;
    }

    @Override
    public void CreateComment(String contentType, String dynId, String commentContent, String commentImg, String barragePlaytime,long barrageShowtime) {
        // With a null view nothing happens at all: no loading state and no request.
        if (view != null){
            view.loading(true);
            // The service from Task.javaTest receives all six arguments in the order they arrive,
            // with barrageShowtime kept as a long.
            Task.javaTest(ActService.class)
                    .createComment(contentType,dynId,commentContent,commentImg,barragePlaytime,barrageShowtime)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            // If reading the body fails, the failure is reported and no model is
                            // delivered to the view.
                            String response = null;
                            try {
                                // string() reads the whole body into memory, and an OkHttp body
                                // can be read only once.
                                response = responseBody.string();
                            } catch (IOException e) {
                                e.printStackTrace();
                                view.onCreateCommentFailure(e.getMessage());
                                return;
                            }
                            // A new Gson is made for each response, and the parsed model reaches
                            // the view without any of its fields being checked.
                            CommentCreateModel createModel = new Gson().fromJson(response,CommentCreateModel.class);
                            view.onCreateCommentSuccess(createModel);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // An empty message is replaced by the exception's description, and
                            // loading is cleared either way.
                            throwable.printStackTrace();
                            view.onCreateCommentFailure(StringUtils.isEmpty(throwable.getMessage()) ? throwable.toString() : throwable.getMessage());

                            view.loading(false);
                        }

                        @Override
                        public void onComplete() {
                            // The normal end of the stream comes after onNext, so the view leaves
                            // loading only after the success or read-failure callback has run.
                            view.loading(false);
                        }
                    });
        }
    }
}
