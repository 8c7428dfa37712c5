/*
 * Sends the device token to the server and reports the parsed reply to a MainContract.View.
 * postDeviceToken builds the MainService request through Task.javaTest, runs it on the io
 * scheduler and delivers the callback on the Android main thread. The body is read as a string and
 * parsed with Gson into a StateModel for onSuccess, while a read error or a failed request goes to
 * onFailed.
 */
package com.up72.sandan.ui;

import com.google.gson.Gson;
import com.up72.sandan.modeltest.StateModel;
import com.up72.sandan.task.Task;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class DeviceTokenPresenter implements MainContract.DeviceTokenPresenter {
    private MainContract.View view;

    public DeviceTokenPresenter(MainContract.View view) {
        this.view = view;
    }

    @Override
    public void postDeviceToken(String content_type, String sandan_token, String device_token) {
        // With no view there is nobody to notify, so the request is not sent at all.
        if (view == null) {
            return;
        }

        Task.javaTest(MainService.class)
                .postDeviceToken(content_type, device_token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() consumes the body and can be read only once. If it fails to
                            // read, the stack trace is printed and the view is told of the failure.
                            String json = responseBody.string();
                            Gson gson = new Gson();
                            // Gson gives null for an empty body, and that null reaches onSuccess
                            // unchanged.
                            StateModel stateModel = gson.fromJson(json, StateModel.class);
                            view.onSuccess(stateModel);
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.onFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures arrive here, and with Retrofit's Rx adapter so do
                        // non-2xx replies; getMessage may be null.
                        view.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
