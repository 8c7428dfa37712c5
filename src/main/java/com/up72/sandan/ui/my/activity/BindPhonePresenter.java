/*
 * Binds and unbinds a phone number, reporting to a BindView and an UnBindView. Each method checks
 * its own view field, shows that view's loading indicator and sends the request on an RxJava io
 * thread. It handles the reply on the Android main thread, where the body is read and parsed with
 * Gson into a StateModel for the success callback. Request errors and read failures go to the
 * matching failure callback. On error, loading is cleared before the failure is reported, the
 * reverse of the order the other presenters in this package use.
 */
package com.up72.sandan.ui.my.activity;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.StateModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.my.UserService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class BindPhonePresenter implements BindPhoneContract.BindPhonePresenter {
    /**
     * Set by both constructors. unBindView stays null with the one-argument constructor, and then
     * unBindPhone does nothing.
     */
    private BindPhoneContract.BindView view;
    private BindPhoneContract.UnBindView unBindView;

    public BindPhonePresenter(BindPhoneContract.BindView view) {
        this.view = view;
    }

    /**
     * Required before unBindPhone will send anything.
     */
    public BindPhonePresenter(BindPhoneContract.BindView view, BindPhoneContract.UnBindView unBindView) {
        this.view = view;
        this.unBindView = unBindView;
    }



    @Override
    public void bindPhone(String userId, String token, String phone, String code, String password,
                          String nickName, String headImg, String sex, String birth, String cityId) {
        // A null BindView means no request and no loading change.
        if (view != null) {
            view.loading(true);
            // All ten strings are passed to postBind unchanged, in the order they were received.
            Task.javaTest(UserService.class).postBind(userId, token, phone, code, password, nickName,
                    headImg, sex, birth, cityId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            // If reading the body throws, onBindFailure runs instead of onBindSuccess,
                            // and onComplete still clears loading.
                            try {
                                String result = responseBody.string();
                                StateModel stateModel = new Gson().fromJson(result, StateModel.class);
                                // The StateModel goes to onBindSuccess without checking its error
                                // code, so the view decides from the model whether the bind went
                                // through.
                                view.onBindSuccess(stateModel);
                            } catch (IOException e) {
                                e.printStackTrace();
                                view.onBindFailure(e.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // onError ends the stream without onComplete, so loading must be
                            // cleared here.
                            view.loading(false);
                            view.onBindFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            // Also runs after a failed body read in onNext, clearing loading then.
                            view.loading(false);
                        }
                    });
        }
    }

    @Override
    public void unBindPhone(String username, String password) {
        // A null UnBindView, as with the one-argument constructor, means no request is sent.
        if (unBindView != null) {
            unBindView.loading(true);
            // Both strings go to postUnBind unchanged, in the order received.
            Task.javaTest(UserService.class).postUnBind(username, password)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            // A failed read goes to onUnBindFailure, and loading is then cleared
                            // only by onComplete.
                            try {
                                String result = responseBody.string();
                                StateModel stateModel = new Gson().fromJson(result, StateModel.class);
                                // As in bindPhone, the StateModel reaches the view without an
                                // error-code check.
                                unBindView.onUnBindSuccess(stateModel);
                            } catch (IOException e) {
                                e.printStackTrace();
                                unBindView.onUnBindFailure(e.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // As in bindPhone, loading is turned off before the failure callback.
                            // An empty message is reported with the error's description.
                            unBindView.loading(false);
                            unBindView.onUnBindFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            // Clears loading after a normal reply. onError does its own clearing,
                            // since RxJava never calls both.
                            unBindView.loading(false);
                        }
                    });
        }
    }
}
