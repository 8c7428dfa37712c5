/*
 * Fetches one page of followers through UserService and reports the outcome to the view.
 * myFollowerList turns loading on and runs the request on the io scheduler. onNext parses the body
 * with Gson and hands the view either the model or a failure message. Loading goes off again in
 * onError or onComplete. Nothing is requested when the view is null.
 */
package com.up72.sandan.ui.my.activity;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.mymodel.MyFollowerModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.my.UserService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class MyFollowerListPresenter implements MyFollowerListContract.MyFollowerListPresenter {

    private final MyFollowerListContract.View view;

    public MyFollowerListPresenter(MyFollowerListContract.View view) {
        this.view = view;
    }

    @Override
    public void myFollowerList(String cookie, String contentType, String pageNo, String limit, String searchName) {
        if (view != null) {
            view.loading(true);
            // A new request is built and subscribed on every call, so repeated calls each start
            // their own request, and their results can reach the view in any order.
            Task.javaTest(UserService.class)
                    .MyFollowerList(contentType, pageNo, limit, searchName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            String json = null;
                            try {
                                json = responseBody.string();
                                MyFollowerModel model = new Gson().fromJson(json, MyFollowerModel.class);
                                view.onMyFollowerListSuccess(model);
                            } catch (IOException e) {
                                e.printStackTrace();
                                view.onMyFollowerListFailure(e.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // When an error has a null or empty message, the failure callback gets
                            // its description, then loading(false).
                            view.onMyFollowerListFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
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
