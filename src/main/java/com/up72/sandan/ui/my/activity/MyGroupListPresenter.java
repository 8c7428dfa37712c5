/*
 * Fetches one page of the user's groups through UserService and reports the outcome to the view.
 * myGroupList turns loading on and runs the request on the io scheduler. onNext reads and parses
 * the body, then hands the view either the model or a failure message. Loading goes off in onError
 * or onComplete. Nothing is requested when the view is null.
 */
package com.up72.sandan.ui.my.activity;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.mymodel.MyGroupListModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.my.UserService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class MyGroupListPresenter implements MyGroupListContract.MyGroupListPresenter {

    private final MyGroupListContract.View view;

    public MyGroupListPresenter(MyGroupListContract.View view) {
        this.view = view;
    }

    @Override
    public void myGroupList(String cookie, String contentType, String pageNo, String limit, String searchName) {
        if (view != null) {
            view.loading(true);
            Task.javaTest(UserService.class)
                    .myGroupList(contentType, pageNo, limit, searchName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody data) {
                            String json = null;
                            try {
                                json = data.string();
                            } catch (IOException e) {
                                e.printStackTrace();
                                view.onMyGroupListFailure(e.getMessage());
                                // Returning here skips parsing, so an unreadable body reaches the
                                // view only as a failure. Loading goes off later, in onComplete.
                                return;
                            }
                            // An empty body makes Gson return null. The view treats a null model
                            // as leaving the list unchanged.
                            MyGroupListModel model = new Gson().fromJson(json, MyGroupListModel.class);
                            // A model with a non-zero errcode still arrives through the success
                            // callback, and the view checks errcode itself.
                            view.onMyGroupListSuccess(model);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // When an error has a null or empty message, the failure callback gets
                            // its description.
                            view.onMyGroupListFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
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
