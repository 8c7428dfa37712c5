/*
 * Loads the logged-in user's comments through CommentService and reports the outcome to the view.
 * commentList turns loading on and sends the user id and page number as a request. The request
 * runs on the IO scheduler and its callbacks arrive on the Android main thread. A result goes to
 * onCommentListSuccess, and loading is turned off on completion or, after a failure message, on
 * error.
 */
package com.up72.sandan.ui.my.activity;

import com.up72.library.utils.StringUtils;
import com.up72.sandan.manager.UserManager;
import com.up72.sandan.model.CommentModel;
import com.up72.sandan.task.Task;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CommentListPresenter implements CommentListContract.Presenter {

    /**
     * Set once at construction; if it is null, commentList does nothing at all, not even the
     * request.
     */
    private final CommentListContract.View view;

    public CommentListPresenter(CommentListContract.View view) {
        this.view = view;
    }

    @Override
    public void commentList(int pageNum, int pageSize) {
        if (view != null) {
            view.loading(true);
            // The user id is turned into a string by concatenating it with an empty string, and
            // pageSize is not sent; only pageNum goes to the server.
            Task.java(CommentService.class)
                    .getCommendList(UserManager.getInstance().getUserModel().getId() + "", pageNum)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<CommentModel>>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onNext(List<CommentModel> msg) {
                            // Loading stays on here; it is turned off afterwards by onComplete, or
                            // by onError if the stream fails.
                            view.onCommentListSuccess(msg);
                        }

                        @Override
                        public void onError(Throwable th) {
                            th.printStackTrace();
                            // Errors with a null or empty message are reported with their
                            // description, and loading is still cleared.
                            view.onCommentListFailure(StringUtils.isEmpty(th.getMessage()) ? th.toString() : th.getMessage());
                            view.loading(false);
                        }

                        @Override
                        public void onComplete() {
                            // Without this, the view's loading indicator would stay visible after
                            // a successful load.
                            view.loading(false);
                        }
                    });
        }
    }
}
