/*
 * Sends a like from one user to another through UserService and passes the parsed reply back to a
 * UserLikeContract.View. The request runs on an RxJava io thread, and its callbacks arrive on the
 * Android main thread. A readable body is decoded with Gson into a UserLikeModel and handed to
 * onUserLikeSuccess. A read error or a stream error goes to onUserLikeFailure with a message.
 */
package com.up72.sandan.ui.my.activity;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.mymodel.UserLikeModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.my.UserService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class UserLikePresenter implements UserLikeContract.MyUserLikePresenter {

    /**
     * Set once in the constructor, and every callback below reports to this view.
     */
    private final UserLikeContract.View view;

    public UserLikePresenter(UserLikeContract.View view) {
        this.view = view;
    }

    @Override
    public void userLike(String token, String uid, String likeUid) {
        // With no view there is nowhere to report a result, so no request is sent.
        if (null == view)
            return;
        // Work is subscribed on the io scheduler and observed on the main thread, so onNext and
        // onError can update the view directly.
        Task.javaTest(UserService.class)
                .userLike(uid, likeUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // If reading the body fails, the failure callback is told instead.
                        String userLikestr = null;
                        try {
                            // Reads the whole body into one string, which consumes the body.
                            userLikestr = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.onUserLikeFailure(e.getMessage());
                            return;
                        }
                        // Gson maps the JSON text onto UserLikeModel's fields, and the result goes
                        // straight to the view.
                        UserLikeModel model = new Gson().fromJson(userLikestr, UserLikeModel.class);
                        view.onUserLikeSuccess(model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A failure with an empty or null message is reported to the view with
                        // its description.
                        view.onUserLikeFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
