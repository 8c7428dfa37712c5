/*
 * Makes the user leave a group and drives the view's loading state around the request. GroupQuit
 * shows loading first, then sends the request on the io scheduler. On the main thread it clears
 * loading before parsing the GroupQuitModel reply. Errcode 0 goes to onGroupQuitSuccess; any other
 * code, a parse exception or a network error goes to onGroupQuitFailure.
 */
package com.up72.sandan.ui.chat.chattest;

import com.google.gson.Gson;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.chat.GroupService;
import com.up72.sandan.modeltest.homemodel.GroupQuitModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

public class GroupQuitPresenter implements GroupQuitContract.GroupQuitPresenter {
    private final GroupQuitContract.View view;

    public GroupQuitPresenter(GroupQuitContract.View view) {
        this.view = view;
    }

    @Override
    public void GroupQuit(String contentType, String cookie, String groupId) {
        // Called on the calling thread before subscribing, so the indicator is up before any
        // answer can arrive.
        view.loading(true);
        Task.javaTest(GroupService.class)
                .groupQuit(contentType, cookie, groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Cleared before parsing, so the indicator hides whether the reply
                        // succeeds, carries an error code or fails to parse.
                        view.loading(false);
                        try {
                            String json = responseBody.string();
                            GroupQuitModel model = new Gson().fromJson(json, GroupQuitModel.class);
                            if (model.getErrcode() == 0) {
                                view.onGroupQuitSuccess(model);
                            } else {
                                view.onGroupQuitFailure(model.getErrmsg());
                            }
                        } catch (Exception e) {
                            view.onGroupQuitFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is cleared before the failure callback, so the view does not
                        // show the error under a running indicator.
                        view.loading(false);
                        view.onGroupQuitFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
