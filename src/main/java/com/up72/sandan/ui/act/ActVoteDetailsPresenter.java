/*
 * Fetches one vote's details for the current user and reports the outcome to the view. voteDetails
 * turns loading on and runs the request on the io scheduler. It then delivers the model, an error
 * message and the end of loading on the Android main thread, so view callbacks may touch the UI.
 */
package com.up72.sandan.ui.act;

import com.up72.library.utils.StringUtils;
import com.up72.sandan.manager.UserManager;
import com.up72.sandan.model.VoteModel;
import com.up72.sandan.task.Task;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ActVoteDetailsPresenter implements ActVoteDetailsContract.Presenter {
    private final ActVoteDetailsContract.View view;

    public ActVoteDetailsPresenter(ActVoteDetailsContract.View voteView) {
        this.view = voteView;
    }

    @Override
    public void voteDetails(long id) {
        // With no view attached, nothing is requested and no loading state is shown.
        if (view != null) {
            view.loading(true);
            // The current user's model is dereferenced directly at call time, so it must be
            // available before this runs.
            Task.java(ActService.class)
                    .fetchVoteDetails(UserManager.getInstance().getUserModel().getId(), id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<VoteModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(VoteModel voteModel) {
                            view.onActVoteDetailsSuccess(voteModel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // An error with an empty message shows its description, and loading still
                            // ends below.
                            view.onActVoteDetailsFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                            view.loading(false);
                        }

                        @Override
                        public void onComplete() {
                            // On success, loading ends here, after onNext has already delivered
                            // the model.
                            view.loading(false);
                        }
                    });
        }
    }
}
