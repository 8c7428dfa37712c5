/*
 * Fetches the user agreement for an ActUserAgreementContract.View. getAgreement shows the loading
 * indicator, requests the agreement on an RxJava io thread and handles the reply on the Android
 * main thread. There the body is parsed with Gson into an AgreementModel for onSuccess. Request
 * errors and body-read failures both go to onFailure. Loading is cleared by onError or onComplete,
 * whichever ends the stream.
 */
package com.up72.sandan.ui.my.activity;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.AgreementModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.my.UserService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class ActUserAgreementPresenter implements ActUserAgreementContract.MyActUserAgreementPresenter {
    private final ActUserAgreementContract.View view;

    public ActUserAgreementPresenter(ActUserAgreementContract.View view) {
        this.view = view;
    }

    @Override
    public void getAgreement() {
        // With a null view no request is made and no callback fires.
        if (view != null) {
            view.loading(true);
            Task.javaTest(UserService.class).agreement()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            // A failed read goes to onFailure.
                            String json = null;
                            try {
                                json = responseBody.string();
                            } catch (IOException e) {
                                e.printStackTrace();
                                view.onFailure(e.getMessage());
                                return;
                            }
                            AgreementModel agreementModel = new Gson().fromJson(json, AgreementModel.class);
                            // The model is not checked. An empty body parses to null with Gson and
                            // reaches onSuccess as null.
                            view.onSuccess(agreementModel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Example: an exception with no message is passed on as its class
                            // name, since Throwable.toString then has no ": message" part.
                            e.printStackTrace();
                            // An empty error message gives onFailure the error's description, and
                            // loading is still cleared.
                            view.onFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                            view.loading(false);
                        }

                        @Override
                        public void onComplete() {
                            // Runs after a normal onNext and also after a failed body read, so
                            // loading is cleared in both cases.
                            view.loading(false);
                        }
                    });
        }
    }
}
