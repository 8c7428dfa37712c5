/*
 * Sends the request through the LoginService client that Task.javaTest builds, runs it on the IO
 * scheduler and delivers the response on the main thread, where Gson turns the raw body into
 * ModelSendYZM for onValiCodeSuccessV2; onValiCodeFailure only ever receives text.
 */
package com.up72.sandan.ui.login;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.ModelSendYZM;
import com.up72.sandan.task.Task;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class ValiCodePresenter implements ValiCodeContract.SendPresenterV2 {
    private ValiCodeContract.View view;

    public ValiCodePresenter(ValiCodeContract.View view) {
        this.view = view;
    }

    @Override
    public void sendValiCode(String contentType, String cookie, String token, String phone, String sourceType) {
        Task.javaTest(LoginService.class).valiCodeV2(contentType, token, phone, sourceType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody resp) {
                        try {
                            // No error code is checked here: whatever JSON arrives is passed on,
                            // so the view must inspect the model itself; only an IOException while
                            // reading the body becomes a failure.
                            view.onValiCodeSuccessV2(new Gson().fromJson(resp.string(), ModelSendYZM.class));
                        } catch (IOException e) {
                            view.onValiCodeFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // When StringUtils.isEmpty finds the message empty, the exception's
                        // toString, which starts with its class name, is sent instead, so the view
                        // still gets some text to show.
                        view.onValiCodeFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
