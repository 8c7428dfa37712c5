/*
 * Fetches the user's tags on an IO thread and delivers them on the main thread. The body is read
 * as text, parsed with Gson into a MyLabelMode and given to the view. Read failures and stream
 * errors go to the failure callback, and loading is ended on completion or on error. This class
 * never calls loading(true) itself.
 */
package com.up72.sandan.ui.my.activity;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.MyLabelMode;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.login.LoginService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * 描述:标签
 */
public class MineLabelPresenter implements MineLabelContract.MineLabelPresenter {
    /**
     * Receives every result; it is set once in the constructor.
     */
    private MineLabelContract.View view;

    public MineLabelPresenter(MineLabelContract.View view) {
        this.view = view;
    }

    /**
     * 获取我的标签
     */
    @Override
    public void getMineLabel(String cookieAuth) {
        // Unlike logout, this request goes through Task.java rather than Task.javaTest.
        Task.java(LoginService.class)
                .getMineTag(cookieAuth)        //调用接口中的方法
                .subscribeOn(Schedulers.io())      //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())  //请求完成后在主线程中执行
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // If reading fails, the failure callback is told instead.
                        String str = null;
                        try {
                            // Reads the whole body once; it cannot be read again after this.
                            str = body.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.onMineLabelFailure(e.getMessage());
                            return;
                        }
                        // Reached only after a successful read, so str then holds the full body
                        // text.
                        MyLabelMode myLabelMode = new Gson().fromJson(str, MyLabelMode.class);
                        view.onMineLabelSuccess(myLabelMode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // An error with an empty message gives the failure callback its
                        // description and still ends loading.
                        view.onMineLabelFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                        view.loading(false);
                    }

                    @Override
                    public void onComplete() {
                        // On success onNext runs first, so the view has its model before loading
                        // ends.
                        view.loading(false);
                    }
                });
    }

}
