/*
 * Loads one page of the current user's feedback through FeedBackService and reports the result to
 * the view. feedBack turns loading on, runs the request on the IO scheduler and delivers results
 * on the Android main thread, so the view callbacks may touch UI. A successful list goes to
 * onFeedBackSuccess, and loading is cleared on completion or on error.
 */
package com.up72.sandan.ui.my.feedback;

import com.up72.library.utils.StringUtils;
import com.up72.sandan.manager.UserManager;
import com.up72.sandan.model.FeedBackModel;
import com.up72.sandan.task.Task;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FeedBackListPresenter implements FeedBackListContract.Presenter {
    private final FeedBackListContract.View view;
    public FeedBackListPresenter(FeedBackListContract.View view) {
        this.view = view;
    }

    @Override
    public void feedBack(int pageNum) {
        // With a null view nothing is requested.
        if (view != null) {
            view.loading(true);
            // The user id is read from UserManager's user model each time a page is requested.
            Task.java(FeedBackService.class).fetchUserIssueList(UserManager.getInstance().getUserModel().getId(), pageNum)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<FeedBackModel>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<FeedBackModel> feedBackModels) {
                            view.onFeedBackSuccess(feedBackModels);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // A null or empty error message shows the error's description to the
                            // user. Loading is still cleared.
                            view.onFeedBackFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                            view.loading(false);
                        }

                        @Override
                        public void onComplete() {
                            // Loading is cleared here rather than in onNext, so it stays shown
                            // until the stream ends.
                            view.loading(false);
                        }
                    });
        }
    }
}
