/*
 * Sends a profile update for a view and reports the outcome back to it. UserInfoUpdate shows
 * loading and calls UserService.userInfoUpdate on the io scheduler, delivering results on the main
 * thread. The response body is parsed with Gson into UserInfoUpdateModel and passed to the view.
 * Loading is turned off in onComplete or onError, whichever ends the stream.
 */
package com.up72.sandan.ui.my.activity;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.UserInfoUpdateModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.my.UserService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class UserInfoUpdatePresenter implements UserInfoUpdateContract.UserInfoUpdatePresenter {
    private final UserInfoUpdateContract.View view;

    public UserInfoUpdatePresenter(UserInfoUpdateContract.View view) {
        this.view = view;
    }

    @Override
    public void UserInfoUpdate(String id, String avatar, String sex, String birthday, String name, String info, String sign,
                               String address, String email, String school, String hometown) {
        // With no view, no request is made and loading is never shown.
        if (view != null) {
            view.loading(true);
            // avatar is not part of this request
            Task.javaTest(UserService.class).userInfoUpdate(id, sex, birthday, name, info, sign, address, email, school, hometown)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        // The Disposable is not stored, so the request runs until it finishes.
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody value) {
                            try {
                                // string() reads the whole body; only an IOException from that
                                // read is caught and reported as a failure, after which onComplete
                                // still clears loading.
                                String json = value.string();
                                Gson gson = new Gson();
                                UserInfoUpdateModel userModel = gson.fromJson(json, UserInfoUpdateModel.class);
                                view.onUserInfoUpdateSuccessV2(userModel);
                            } catch (IOException e) {
                                e.printStackTrace();
                                view.onUserInfoUpdateFailure(e.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // Without a message, the view gets the error's description as failure.
                            // onComplete does not follow onError, so loading is cleared here as
                            // well.
                            view.onUserInfoUpdateFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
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
