/*
 * blackList switches the view's loading on, asks UserService for the page, and parses the body
 * with Gson into BlackListModel for onBlackListSuccess. A body that cannot be read, or a failed
 * request, reaches onBlackListFailure instead. Loading is switched off on completion or error, so
 * each request pairs one loading(true) with one loading(false).
 */
package com.up72.sandan.ui.my.activity;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.BlackListModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.my.UserService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

/** Loads a page of my blacklist on the io scheduler and answers on the main thread. */
public class BlackListPresenter implements BlackListContract.BlackListPresenter {
    private final BlackListContract.View view;

    public BlackListPresenter(BlackListContract.View view) {
        this.view = view;
    }

    @Override
    public void blackList(String page, String pageSize) {
        view.loading(true);
        Task.javaTest(UserService.class).blackList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The model goes to the view whatever its errcode; BlackListActivity
                            // makes that check.
                            view.onBlackListSuccess(new Gson().fromJson(responseBody.string(), BlackListModel.class));
                        } catch (IOException e) {
                            view.onBlackListFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // When the message is empty, toString still gives the exception's class
                        // name, e.g. "java.net.SocketTimeoutException".
                        view.onBlackListFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                        view.loading(false);
                    }

                    @Override
                    public void onComplete() {
                        // Also runs after onNext has caught an IOException, so the loading state
                        // is cleared on that path too.
                        view.loading(false);
                    }
                });
    }
}
