/*
 * Fetches the categories through HomeService.groupTabTitle off the main thread and delivers the
 * parsed GroupTabTitleModel or a failure message on the main thread. It sends no loading calls and
 * checks no error code, so any body that parses reaches onGroupTabTitleSuccess.
 */
package com.up72.sandan.ui.home.hometest;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.homemodel.GroupTabTitleModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.home.HomeService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Loads the categories of the recommended groups.
 */
public class GroupTabTitlePresenter implements GroupTabTitleContract.GroupTabTitlePresenter {
    private final GroupTabTitleContract.View view;

    public GroupTabTitlePresenter(GroupTabTitleContract.View view) {
        this.view = view;
    }

    @Override
    public void groupTabTitle(String cookie) {
        // The cookie argument is not passed on; the request has no parameters.
        Task.javaTest(HomeService.class).groupTabTitle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            view.onGroupTabTitleSuccess(new Gson().fromJson(responseBody.string(), GroupTabTitleModel.class));
                        } catch (IOException e) {
                            // Only a failure while reading the body lands here.
                            view.onGroupTabTitleFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // An empty exception message falls back to toString.
                        view.onGroupTabTitleFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
