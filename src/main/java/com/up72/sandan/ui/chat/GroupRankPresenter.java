/*
 * Requests one group's data for the logged-in user and reports the outcome to the view. groupRank
 * turns the loading indicator on and posts groupChatView on an IO thread with the group id and the
 * current user's id. It delivers the result on the main thread to onGroupRankSuccess or
 * onGroupRankFailure. Loading is turned off when the stream completes or errors.
 */
package com.up72.sandan.ui.chat;

import com.up72.library.utils.StringUtils;
import com.up72.sandan.manager.UserManager;
import com.up72.sandan.model.GroupModel;
import com.up72.sandan.task.Task;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GroupRankPresenter implements GroupRankContract.Presenter {
    private final GroupRankContract.View view;

    public GroupRankPresenter(GroupRankContract.View view) {
        this.view = view;
    }

    @Override
    public void groupRank(long groupId) {
        // The view is final, so this early return happens only when the presenter was built with
        // null, and then no request is made.
        if (view == null) {
            return;
        }
        view.loading(true);
        Task.java(GroupService.class).groupChatView(groupId, UserManager.getInstance().getUserModel().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GroupModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(GroupModel groupModel) {
                        // Loading stays on after a success until onComplete runs.
                        view.onGroupRankSuccess(groupModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Failure is always reported; without a non-empty message the error's
                        // description is passed instead.
                        if (!StringUtils.isEmpty(e.getMessage())) {
                            view.onGroupRankFailure(e.getMessage());
                        } else {
                            view.onGroupRankFailure(e.toString());
                        }
                        // Hidden only after the failure callback, so the view receives the message
                        // while still in its loading state.
                        view.loading(false);
                    }

                    @Override
                    public void onComplete() {
                        view.loading(false);
                    }
                });
    }
}
