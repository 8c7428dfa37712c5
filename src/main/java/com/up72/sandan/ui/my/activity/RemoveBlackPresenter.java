/*
 * Sends a remove request for an id through the UserService built by Task.javaTest, running it on
 * the IO scheduler and reporting on the Android main thread. The view gets loading(true) before
 * the request starts. Each response body is read as a string and parsed by Gson into a
 * RemoveBlackModel that goes to the success callback, while errors in reading or in the stream go
 * to the failure callback. loading(false) comes from onComplete after a successful stream, or from
 * onError.
 */
package com.up72.sandan.ui.my.activity;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.RemoveBlackModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.my.UserService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class RemoveBlackPresenter implements RemoveBlackContract.RemoveBlackPresenter  {

    /**
     * Fixed at construction. If it is null, RemoveBlack does nothing, with no loading call and no
     * request.
     */
    private final RemoveBlackContract.View view;

    public RemoveBlackPresenter(RemoveBlackContract.View view) {
        this.view = view;
    }


    @Override
    public void RemoveBlack(String access_token, String uid,String id) {
        if (view != null) {
            view.loading(true);
            // Only the token and the id are sent; the uid argument does not reach the request.
            Task.javaTest(UserService.class).removeBlack(access_token,id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                // string() reads the whole body. On IOException the failure callback
                                // gets the message. onComplete still turns loading off.
                                String str = responseBody.string();
                                // If the body is empty, Gson returns null, and the success
                                // callback then gets a null model.
                                RemoveBlackModel model = new Gson().fromJson(str,RemoveBlackModel.class);
                                view.onRemoveBlackSuccess(model);
                            } catch (IOException e) {
                                e.printStackTrace();
                                view.onRemoveBlackFailure(e.getMessage());
                            }
                        }


                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // A null or empty message is reported with the error's description.
                            // loading(false) still runs for every error.
                            view.onRemoveBlackFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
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
