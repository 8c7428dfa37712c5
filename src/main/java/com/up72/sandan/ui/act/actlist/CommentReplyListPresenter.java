/*
 * Fetches one page of replies to a comment and reports the parsed RePlyCommentListModel or an
 * error text to a view. loading(true) is set before the request, and onError or onComplete clears
 * it. The request runs on an IO thread and the callbacks on the main thread.
 */
package com.up72.sandan.ui.act.actlist;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.artmodels.RePlyCommentListModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.act.ActService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class CommentReplyListPresenter implements CommentReplyListContract.CommentReplyListPresenter {
    /**
     * Possibly null; then CommentReplyList does nothing.
     */
    private final CommentReplyListContract.View view;

    public CommentReplyListPresenter(CommentReplyListContract.View view) {
        this.view = view;
    }

    @Override
    public void CommentReplyList(String actId, String commentId, String pageNo, String pageSize, String uid) {
        if (view!=null){
            view.loading(true);
            // actId is not forwarded; the request carries commentId, pageNo, pageSize and uid in
            // that order.
            Task.javaTest(ActService.class).commentReplyList( commentId, pageNo, pageSize,uid).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ResponseBody value) {
                 // The read, the Gson parse and the success callback share one try block, so a
                 // failed read skips both the parse and onCommentReplyListSuccess.
                 try{
                    String content = value.string();
                        RePlyCommentListModel rePlyCommentListModel = new Gson().fromJson(content, RePlyCommentListModel.class);
                        view.onCommentReplyListSuccess(rePlyCommentListModel);
                }  catch (IOException e) {
                     e.printStackTrace();
                     // The raw message is forwarded and may be null; loading is not cleared here
                     // but by onComplete.
                     view.onCommentReplyListFailure(e.getMessage());
                 }
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // Errors with empty messages are reported with the exception's description.
                    view.onCommentReplyListFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                    view.loading(false);

                }

                @Override
                public void onComplete() {
                    // Clears loading after a normal end of the stream.
                    view.loading(false);
                }
            });

        }
    }
}
