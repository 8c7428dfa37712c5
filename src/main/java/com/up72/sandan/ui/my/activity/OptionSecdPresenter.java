/*
 * Sends content, type and phone with the cookies on the io scheduler and hands back the parsed
 * OptionSendModel on the main thread. It shows loading before the call and hides it on completion
 * or error. A failed body read reports the IOException message, and a stream error reports its
 * message or description.
 */
package com.up72.sandan.ui.my.activity;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.OptionSendModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.my.UserService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class OptionSecdPresenter implements OptionSendContract.OptionSendPresenter {
    private final OptionSendContract.View view;

    public OptionSecdPresenter(OptionSendContract.View view) {
        this.view = view;
    }


    @Override
    public void OptionSend(String cookies, String contentType, String content, String type, String phone) {
        // A null view means no request is made and loading is never shown.
        if (view != null) {
            view.loading(true);
            // The request carries cookies, content, type and phone.
            Task.javaTest(UserService.class)
                    .optionSend(cookies, content, type, phone)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                // The body is read once into a string before parsing.
                                String json = responseBody.string();
                                // An empty body gives a null model, which is passed on as a
                                // success.
                                OptionSendModel optionSendModel = new Gson().fromJson(json, OptionSendModel.class);
                                view.onOptionSendSuccess(optionSendModel);
                            } catch (IOException e) {
                                e.printStackTrace();
                                // Loading is still hidden by onComplete after this failure.
                                view.onOptionSendFailure(e.getMessage());
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // If the error has no message, the failure callback gets its description,
                            // then loading(false).
                            view.onOptionSendFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                            view.loading(false);
                        }

                        @Override
                        public void onComplete() {
                            // Hides the loading state after a successful response.
                            view.loading(false);
                        }
                    });
        }
    }
}
