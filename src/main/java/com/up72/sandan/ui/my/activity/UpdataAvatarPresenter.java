/*
 * UpdataAvatar sends the object name through UserService on the io scheduler and parses the reply
 * on the main thread into UpDataAvatarModel for UpdataAvatarSuccess. Read errors and request
 * errors both go to UpdataAvatarFailure, and no loading callbacks are made.
 */
package com.up72.sandan.ui.my.activity;

import com.google.gson.Gson;
import com.up72.sandan.modeltest.mymodel.UpDataAvatarModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.my.UserService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

/** POST /api/v1/user/me/avatar/update with the uploaded object's name; the session rides on the client. */
public class UpdataAvatarPresenter implements UpdataAvatarContract.UpdataAvatarPresenter {
    private final UpdataAvatarContract.View view;

    public UpdataAvatarPresenter(UpdataAvatarContract.View view) {
        this.view = view;
    }

    @Override
    public void UpdataAvatar(String contentType, String cookies, String objectName) {
        // The cookies argument is not passed on; only the content type and object name reach the
        // service.
        Task.javaTest(UserService.class).UpdataUserAvatar(contentType, objectName)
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
                            view.UpdataAvatarSuccess(new Gson().fromJson(body.string(), UpDataAvatarModel.class));
                        } catch (IOException e) {
                            view.UpdataAvatarFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The raw message is passed, so an exception without a message arrives as
                        // null.
                        view.UpdataAvatarFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
