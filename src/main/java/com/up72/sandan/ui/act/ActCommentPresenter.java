/*
 * Loads pages of activity comments through ActService on an IO thread and delivers them to the
 * view on the main thread. Both methods follow the same sequence: loading(true), then each result
 * list through onActCommentSuccess, then loading(false). On an error, loading(false) comes right
 * after onActCommentFailure. A null view means no request is made.
 */
package com.up72.sandan.ui.act;

import com.up72.library.utils.StringUtils;
import com.up72.sandan.manager.UserManager;
import com.up72.sandan.model.CommentListModel;
import com.up72.sandan.task.Task;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ActCommentPresenter implements ActCommentContract.Presenter {

    private final ActCommentContract.View view;

    public ActCommentPresenter(ActCommentContract.View view) {
        this.view = view;
    }

    @Override
    public void actComment(long actId, int pageNo) {
        // With a null view nothing is requested and no loading state is shown.
        if (view != null) {
            view.loading(true);
            // The current user's id comes from UserManager, so a user model must exist before this
            // is called.
            Task.java(ActService.class)
                .fetchDynamicComments(UserManager.getInstance().getUserModel().getId(),actId, pageNo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<CommentListModel>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(List<CommentListModel> value) {
                            // Each emitted list is passed to the view as it arrives.
                            view.onActCommentSuccess(value);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // Errors without a message are reported with their description, and
                            // loading still ends.
                            view.onActCommentFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                            view.loading(false);
                        }

                        @Override
                        public void onComplete() {
                            // Loading ends here on success and in onError on failure; an RxJava
                            // observer gets only one of these two calls.
                            view.loading(false);
                        }
                    });
        }
    }

    @Override
    public void actVoteComment(long actId, int pageNo, int sort) {
        if (view != null) {
            view.loading(true);
            Task.java(ActService.class)
                .fetchVoteComments(UserManager.getInstance().getUserModel().getId(), actId,pageNo, sort)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<CommentListModel>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(List<CommentListModel> value) {
                            view.onActCommentSuccess(value);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            view.onActCommentFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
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
