/*
 * Loads an activity's details for the current user and reports the outcome to the view. ActDetails
 * signals loading, requests details on an IO thread, and delivers the result, error and loading
 * end on the Android main thread.
 */
package com.up72.sandan.ui.act;

import com.up72.library.utils.StringUtils;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.model.DtModel;
import com.up72.sandan.task.Task;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ActDetailsPresenter implements ActDetailsContract.Presenter {
    /**
     * Receives every callback; when it is null, ActDetails does nothing.
     */
    private final ActDetailsContract.View view;

    public ActDetailsPresenter(ActDetailsContract.View view){
        this.view = view;
    }

    @Override
    public void ActDetails(long did) {
        if(view != null){
            // The request parses the stored uid with Long.parseLong, which throws
            // NumberFormatException for non-numeric text before any request starts.
            view.loading(true);
            // 获取数据
            Task.java(ActService.class).fetchDynamicDetails(Long.parseLong(UserManagerV2.getInstance().getV2Uid()),did)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<DtModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(DtModel response) {
                            // Called once for each item the request emits, on the main thread
                            // because of observeOn.
                            view.onActDetailsSuccess(response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // An error with a null or empty message is reported with its
                            // description, then loading(false).
                            view.onActDetailsFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                            view.loading(false);
                        }

                        @Override
                        public void onComplete() {
                            // A successful request ends here, so loading(false) follows the
                            // success callback.
                            view.loading(false);
                        }
                    });
        }
    }
}
