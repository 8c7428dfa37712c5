/*
 * Sends loading(true), runs searchGroup off the main thread, and delivers the parsed SearchModel
 * or a failure message on the main thread, then sends loading(false) when the request ends either
 * way. The parsed model goes to the view whatever its content; no error code is checked here.
 */
package com.up72.sandan.ui.home.hometest;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.searchmodel.SearchModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.home.HomeService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Searches groups by name and reports the parsed page to the view.
 */
public class SearchGroupPresenter implements SearchGroupCortract.SearchGroupPresenter {
    private final SearchGroupCortract.View view;

    public SearchGroupPresenter(SearchGroupCortract.View view) {
        this.view = view;
    }

    @Override
    public void SearchGroup(String cookie, String keyword, String page, String size, String isShare) {
        view.loading(true);
        // cookie is not passed on; the other four arguments map to the query parameters in order.
        Task.javaTest(HomeService.class).searchGroup(keyword, page, size, isShare)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            view.onSearchGroupSuccess(new Gson().fromJson(responseBody.string(), SearchModel.class));
                        } catch (IOException e) {
                            // Reached when reading the body fails; loading(false) still follows
                            // from onComplete.
                            view.onSearchGroupFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Empty messages fall back to toString.
                        view.onSearchGroupFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                        // onError ends without onComplete, so loading(false) must be sent here
                        // too.
                        view.loading(false);
                    }

                    @Override
                    public void onComplete() {
                        view.loading(false);
                    }
                });
    }
}
