/*
 * Fetches one page of the user's comments through UserService. The request runs on the io
 * scheduler and its results are delivered on the Android main thread. The body is parsed with Gson
 * into MyCommentListModel and passed to the view's success callback, while read or network errors
 * go to the failure callback. The loading indicator is shown before the request and hidden on
 * complete or error. With a null view, nothing is requested.
 */
package com.up72.sandan.ui.my.activity;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.mymodel.MyCommentListModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.my.UserService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class MyCommentListPresenter implements MyCommentListContract.MyCommentListPresenter {
    private final MyCommentListContract.View view;

    public MyCommentListPresenter(MyCommentListContract.View view) {
        this.view = view;
    }

    @Override
    public void myCommentList(String key, String pageNo, String pageNumber) {

        if (view != null) {
            view.loading(true);
            // Only pageNo and pageNumber are sent to UserService.myCommentList, both as strings.
            Task.javaTest(UserService.class).myCommentList(pageNo, pageNumber).subscribeOn(
                    Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ResponseBody value) {
                    // If reading the body fails, the failure callback is told instead.
                    String json = null;
                    try {
                        json = value.string();
                    } catch (IOException e) {
                        e.printStackTrace();
                        view.onMyCommentListFailure(e.getMessage());
                        return;
                    }
                    // The parsed model goes to the success callback even when its errcode is not
                    // 0; the view checks errcode and data itself.
                    MyCommentListModel model = new Gson().fromJson(json, MyCommentListModel.class);
                    view.onMyCommentListSuccess(model);

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // The failure callback gets the error's description when it has no message,
                    // and loading is always hidden.
                    view.onMyCommentListFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                    // Failure is reported before loading is hidden, so the view stops its spinners
                    // and handles pageNo before the loading indicator goes away.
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
