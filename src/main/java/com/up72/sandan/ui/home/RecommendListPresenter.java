/*
 * groupList ignores mode_type and calls recommendList off the main thread, handling the answer on
 * the main thread. The body is parsed into MyGroupHomeListModel so the view reuses its joined-list
 * path: errcode 0 goes to onMyGroupSuccess, and anything else sends errmsg to onGroupListFailure.
 * loading(true) precedes the request, and loading(false) follows its end whether it completes or
 * fails.
 */
package com.up72.sandan.ui.home;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.homemodel.MyGroupHomeListModel;
import com.up72.sandan.task.Task;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Recommended groups of one category (type_id; 0 for all), in the joined list's shape.
 */
public class RecommendListPresenter implements GroupListContract.Presenter {
    private final GroupListContract.View view;

    public RecommendListPresenter(GroupListContract.View view) {
        this.view = view;
    }

    @Override
    public void groupList(String mode_type, String type_id, String page, String per_page) {
        // Sent before subscribing, so the view shows progress for the whole request.
        view.loading(true);
        Task.javaTest(HomeService.class).recommendList(type_id, page, per_page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            // string() reads the whole body and can throw IOException while
                            // reading.
                            MyGroupHomeListModel model = new Gson().fromJson(value.string(), MyGroupHomeListModel.class);
                            if (model.getErrcode() == 0) {
                                view.onMyGroupSuccess(model);
                            } else {
                                view.onGroupListFailure(model.getErrmsg());
                            }
                        } catch (IOException e) {
                            view.onGroupListFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // An exception with an empty message falls back to toString, which at
                        // least names its class.
                        view.onGroupListFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                        // onError ends the stream without onComplete, so loading(false) is needed
                        // here too.
                        view.loading(false);
                    }

                    @Override
                    public void onComplete() {
                        view.loading(false);
                    }
                });
    }
}
