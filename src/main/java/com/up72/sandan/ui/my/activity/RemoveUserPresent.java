/*
 * Sends a remove-user request for an id through the UserService built by Task.javaTest, running it
 * on the IO scheduler and calling back on the Android main thread. Each response body is read as a
 * string and parsed by Gson into a RemoveUserModel for the success callback. Errors in reading or
 * in the stream reach the failure callback as a message. No loading state is reported, and
 * completion does nothing.
 */
package com.up72.sandan.ui.my.activity;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.RemoveUserModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.my.UserService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class RemoveUserPresent implements RemoveUserContract.RemoveUserPresenter{
    /**
     * Set once in the constructor. If it is null, removeUser returns without sending anything.
     */
    private final RemoveUserContract.View view;

    public RemoveUserPresent(RemoveUserContract.View view) {
        this.view = view;
    }

    @Override
    public void removeUser(String access_token, String uid,String id) {
        if (view != null) {
            // The uid parameter is not passed on; only the token and the target id go into the
            // request.
            Task.javaTest(UserService.class).removeUser(access_token,id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                // On IOException the failure callback gets the message.
                                String str = responseBody.string();
                                // An empty body makes Gson return null, so the view may receive a
                                // null model.
                                RemoveUserModel model = new Gson().fromJson(str,RemoveUserModel.class);
                                view.onRemoveUserSuccess(model);
                            } catch (IOException e) {
                                e.printStackTrace();
                                view.onRemoveUserFailure(e.getMessage());
                            }
                        }


                        @Override
                        public void onError(Throwable e) {
                             e.printStackTrace();
                            // An error with a null or empty message reaches the view with its
                            // description.
                            view.onRemoveUserFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }
}
