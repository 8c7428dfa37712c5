/*
 * Loads a group's member list for a GroupUserContract.View. groupUser shows loading, then sends
 * fetchGroupUserList through GroupInfoService on the io scheduler. The result or error is
 * delivered to the view on the main thread. Loading is turned off on completion or error, but not
 * on each result.
 */
package com.up72.sandan.ui.group;

import com.up72.library.utils.StringUtils;
import com.up72.sandan.model.GroupUserListModel;
import com.up72.sandan.task.Task;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GroupUserPresenter implements GroupUserContract.Presenter {

    private final GroupUserContract.View view;

    public GroupUserPresenter(GroupUserContract.View view) {
        this.view = view;
    }

    @Override
    public void groupUser(long groupId, long loginUserId, String name) {
        // With a null view, no request is sent and nothing is shown.
        if (this.view != null) {
            view.loading(true);
            Task.java(GroupInfoService.class)
                    .fetchGroupUserList(groupId, loginUserId, name)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<GroupUserListModel>() {
                        // The Disposable is not stored, so nothing in this class cancels the
                        // request.
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(GroupUserListModel groupUserListModel) {
                            // Loading stays on here, and onComplete turns it off right after the
                            // single response.
                            view.onGroupUserSuccess(groupUserListModel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // An error with an empty message is passed to the view with its
                            // description, and loading is still turned off.
                            view.onGroupUserFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                            view.loading(false);
                        }

                        @Override
                        public void onComplete() {
                            // Retrofit's Observable emits one response and then completes, so this
                            // ends the loading that groupUser started.
                            view.loading(false);
                        }
                    });
        }
    }
}
