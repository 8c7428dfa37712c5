/*
 * userDataLsit turns loading on, fetches the profile through UserService.UserDataList on the io
 * scheduler, and parses the reply on the main thread into UserDataModel for onUserDataListSuccess.
 * Unreadable bodies and failed requests go to onUserDataListFailure. Loading is turned off on
 * completion or error.
 */
package com.up72.sandan.ui.my.activity;

import com.google.gson.Gson;
import com.up72.sandan.modeltest.UserDataModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.my.UserService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

/** Loads a user's profile and groups; the session rides on the client. */
public class UserGroupInfoPresenter implements UserGroupInfoContract.UserDataListPresenter {
    private final UserGroupInfoContract.View view;

    public UserGroupInfoPresenter(UserGroupInfoContract.View view) {
        this.view = view;
    }

    @Override
    public void userDataLsit(String contentType, String cookies, String userId, String page, String limit) {
        view.loading(true);
        // The cookies argument is not passed on; only the content type, user id, page and limit
        // reach the service.
        Task.javaTest(UserService.class).UserDataList(contentType, userId, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // Delivered whatever its errcode, so the view checks the outcome.
                            view.onUserDataListSuccess(new Gson().fromJson(body.string(), UserDataModel.class));
                        } catch (IOException e) {
                            view.onUserDataListFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is cleared before the failure callback, so the view's failure
                        // handling runs with loading already off.
                        view.loading(false);
                        view.onUserDataListFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Also runs after a read failure in onNext, so loading is cleared on that
                        // path too.
                        view.loading(false);
                    }
                });
    }
}
