/*
 * updatephone turns the view's loading on, sends the change through LoginService on the io
 * scheduler, and parses the reply on the main thread into EditMobileModel for UpDatePhoneSuccess.
 * A body that cannot be read, or a failed request, goes to UpDatePhoneFailure. Loading is turned
 * off on completion or error.
 */
package com.up72.sandan.ui.my.activity;

import com.google.gson.Gson;
import com.up72.sandan.modeltest.EditMobileModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.login.LoginService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

/** POST /api/v1/user/phone/update with the token of the checked code; the session rides on the client. */
public class UpDatePhonePresenter implements UpDatePhoneContract.UpDatePhonePresenter {
    private final UpDatePhoneContract.View view;

    public UpDatePhonePresenter(UpDatePhoneContract.View view) {
        this.view = view;
    }

    @Override
    public void updatephone(String contentType, String cookies, String phone, String code, String token, String timestamp) {
        view.loading(true);
        // Only the content type, phone, token and timestamp reach the service; the cookies and
        // code arguments are not passed on.
        Task.javaTest(LoginService.class).updatePhone(contentType, phone, token, timestamp)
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
                            view.UpDatePhoneSuccess(new Gson().fromJson(body.string(), EditMobileModel.class));
                        } catch (IOException e) {
                            view.UpDatePhoneFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is cleared before the failure is reported here, which is the
                        // reverse of BlackListPresenter's order.
                        view.loading(false);
                        view.UpDatePhoneFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Also runs after a read failure in onNext, so loading is cleared on that
                        // path too.
                        view.loading(false);
                    }
                });
    }
}
