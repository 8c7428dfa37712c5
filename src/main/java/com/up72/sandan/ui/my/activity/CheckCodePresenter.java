/*
 * checkCode sends the code check through LoginService on the io scheduler and parses the reply on
 * the main thread into CheckYZMModel for CheckCodekSuccess. Read errors and request errors both go
 * to CheckCodeFailure. No loading callbacks are made, since the view contract has none.
 */
package com.up72.sandan.ui.my.activity;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.CheckYZMModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.login.LoginService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class CheckCodePresenter implements CheckCodeContract.CheckCodePresenter {
    private CheckCodeContract.View view;

    public CheckCodePresenter(CheckCodeContract.View view) {
        this.view = view;
    }

    @Override
    public void checkCode(String contentType, String cookie, String phone, String captcha, String sourceType) {
        // The cookie argument is not passed on; only the content type, phone, captcha and
        // sourceType reach the service.
        Task.javaTest(LoginService.class).checkCode(contentType, phone, captcha, sourceType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody resp) {
                        try {
                            // Delivered whatever its errcode, so the view must check it.
                            view.CheckCodekSuccess(new Gson().fromJson(resp.string(), CheckYZMModel.class));
                        } catch (IOException e) {
                            view.CheckCodeFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Unlike BlackListPresenter there is no fallback here, so an exception
                        // without a message reaches the view as null.
                        view.CheckCodeFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
