/*
 * Sends the eighteen profile fields to LoginService.createUserV2 in one request on the io
 * scheduler and delivers the parsed CreatModel or a failure message on the main thread, bracketed
 * by loading(true) and loading(false). The parsed model is passed on whatever its content, so the
 * view checks the outcome.
 */
package com.up72.sandan.ui.login;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.CreatModel;
import com.up72.sandan.task.Task;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Reports to the view given at construction; each call to saveInfoV2 runs its own request with its
 * own observer.
 */
public class SaveInfoPresenter implements SaveInfoContract.PresenterSaveInfoV2 {
    private SaveInfoContract.View view;

    public SaveInfoPresenter(SaveInfoContract.View view) {
        this.view = view;
    }

    @Override
    public void saveInfoV2(String contentType, String phone, String token, String timestamp, String gender,
                           String nickname, String birthday, String openid, String provider, String registerFrom,
                           String avatar, String otherName, String otherGender, String otherProvince,
                           String otherCity, String otherCountry, String otherIconurl, String unionid) {
        // Sent before subscribing, so the view shows loading for the whole request.
        view.loading(true);
        // Passes all eighteen arguments straight through, in the contract's order.
        Task.javaTest(LoginService.class).createUserV2(contentType, phone, token, timestamp, gender, nickname,
                birthday, openid, provider, registerFrom, avatar, otherName, otherGender, otherProvince,
                otherCity, otherCountry, otherIconurl, unionid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody resp) {
                        try {
                            view.onSaveInfoSuccessV2(new Gson().fromJson(resp.string(), CreatModel.class));
                        } catch (IOException e) {
                            // Only a failure while reading the body lands here; onComplete still
                            // follows.
                            view.onSaveInfoFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // An empty message falls back to toString.
                        view.onSaveInfoFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                        // onError ends without onComplete, so loading(false) is sent here too.
                        view.loading(false);
                    }

                    @Override
                    public void onComplete() {
                        view.loading(false);
                    }
                });
    }
}
