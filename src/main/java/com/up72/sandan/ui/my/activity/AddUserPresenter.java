/*
 * Follows a user for an AddUserContract.View. addUser sends the request on an RxJava io thread.
 * Then, on the Android main thread, it reads the body, parses it with Gson into an AddUserModel
 * and passes it to onAddUserSuccess. Request errors and body-read failures both go to
 * onAddUserFailure. No loading state is used, and onComplete does nothing.
 */
package com.up72.sandan.ui.my.activity;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.AddUserModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.my.UserService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class AddUserPresenter implements AddUserContract.AddUserPresenter {
    private final AddUserContract.View view;

    public AddUserPresenter(AddUserContract.View view) {
        this.view = view;
    }

    @Override
    public void addUser(String contentType, String cookie, String followerUid) {
        // A null view means no request is sent.
        if (view != null) {
            // Only contentType and followerUid are sent to the service.
            Task.javaTest(UserService.class).addUser(contentType, followerUid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            // Reading and parsing are both in the try. If the read throws,
                            // onAddUserFailure runs instead of onAddUserSuccess.
                            try {
                                String result = responseBody.string();
                                // Gson's parse errors are unchecked, so the catch below handles
                                // only the IOException from reading the body.
                                AddUserModel addUserModel = new Gson().fromJson(result, AddUserModel.class);
                                view.onAddUserSuccess(addUserModel);
                            } catch (IOException e) {
                                e.printStackTrace();
                                view.onAddUserFailure(e.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Example: a timeout with no message is reported as just the
                            // exception's class name, since Throwable.toString omits the message
                            // part when it is null.
                            e.printStackTrace();
                            // Errors with an empty message are reported with their description.
                            view.onAddUserFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                        }

                        // Empty because the view has no loading state to reset when the stream
                        // ends.
                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }
}
