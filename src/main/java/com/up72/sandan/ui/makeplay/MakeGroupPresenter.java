/*
 * Loads the group modes for a logged-in user and hands them to a MakeGroupContract.View. makeGroup
 * turns loading on and runs GroupPlayService.getMakePlays on the IO scheduler. It observes on the
 * main thread, so every view callback can update widgets directly; the same final view field
 * serves all callbacks.
 */
package com.up72.sandan.ui.makeplay;

import com.up72.library.utils.StringUtils;
import com.up72.sandan.model.MakeGroupModel;
import com.up72.sandan.task.Task;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MakeGroupPresenter implements MakeGroupContract.Presenter {
    private final MakeGroupContract.View view;

    public MakeGroupPresenter(MakeGroupContract.View view) {
        this.view = view;
    }

    @Override
    public void makeGroup(long loginUserId) {
        // A null view makes the call a no-op, so loading is never shown without something to hide
        // it.
        if (view == null) {
            return;
        }
        view.loading(true);
        Task.java(GroupPlayService.class)
                .getMakePlays(loginUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<MakeGroupModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<MakeGroupModel> data) {
                        view.onMakeGrorupSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // An error with a null or empty message is reported with its
                        // description.
                        view.onMakeGrorupFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                        // The failure is reported first and loading is hidden after it, in the
                        // same order as in GroupTypePresenter.
                        view.loading(false);
                    }

                    @Override
                    public void onComplete() {
                        // On the success path, loading ends here, when completion follows onNext.
                        view.loading(false);
                    }
                });
    }
}
