/*
 * Fetches the current user's info and reports it to a UserInfoContract.View. The request runs on
 * the IO scheduler and its callbacks on the Android main thread. The raw body is read as a string
 * and parsed with Gson into UserV2Model. loading(true) is set before the request and cleared in
 * onComplete or onError, while read or parse failures go to the failure callback.
 */
package com.up72.sandan.ui.my;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.UserV2Model;
import com.up72.sandan.task.Task;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Desc 用户信息
 */

public class UserInfoPresenter implements UserInfoContract.UserInfoPresenterV2 {

    /**
     * Final and set once; a request is skipped entirely when it is null.
     */
    private final UserInfoContract.View view;

    public UserInfoPresenter(UserInfoContract.View view) {
        this.view = view;
    }

    @Override
    public void UserInfoV2(String cookie) {
        if (view != null) {
            view.loading(true);
            Task.javaTest(UserService.class).userInfoV2()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                // string() consumes the response body, so it can be read only
                                // once.
                                String resp = responseBody.string();
                                Gson gson = new Gson();
                                UserV2Model user = gson.fromJson(resp, UserV2Model.class);
                                view.onUserInfoSuccessV2(user);

                            } catch (IOException | JsonParseException e) {
                                // A read or parse error reaches the failure callback. Loading is
                                // still cleared in onComplete.
                                e.printStackTrace();
                                view.onUserInfoFailure(e.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // With an empty error message the failure callback gets the error's
                            // description, and loading is still cleared below.
                            view.onUserInfoFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                            // onError ends the stream without onComplete, so loading must be
                            // cleared here as well.
                            view.loading(false);

                        }

                        @Override
                        public void onComplete() {
                            // Runs after onNext on success, so loading is cleared after either the
                            // success callback or the parse-failure callback.
                            view.loading(false);
                        }
                    });
        }
    }

}
