/*
 * Loads one page of the user's fans through UserService.MyFansList and reports the result to the
 * view. The request runs on an IO thread and the callbacks run on the main thread. loading(true)
 * is called before the request, and loading(false) is called from onComplete or onError. The body
 * text is parsed with Gson into MyFansModel and passed on without checking its errcode.
 */
package com.up72.sandan.ui.my.activity;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.mymodel.MyFansModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.my.UserService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class FansUserListPresenter implements FansUserListContract.MyFansListPresenter {

    private final FansUserListContract.View view;


    public FansUserListPresenter(FansUserListContract.View view) {
        this.view = view;
    }

    @Override
    public void myFansList(String cookie, String contentType, String pageNo, String limit, String searchName) {
        // view is fixed in the constructor. A null view makes this call a no-op that sends no
        // request.
        if (view != null) {
            view.loading(true);
            // subscribeOn/observeOn keep the network call off the main thread while every view
            // callback runs on it.
            Task.javaTest(UserService.class)
                    .MyFansList(contentType, pageNo, limit, searchName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        // The Disposable is not kept, so this request cannot be cancelled from the
                        // presenter.
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            String str = null;
                            try {
                                // string() throws IOException. If it fails, the failure callback is
                                // told instead.
                                str = responseBody.string();
                            } catch (IOException e) {
                                e.printStackTrace();
                                view.onMyFansListFailure(e.getMessage());
                                // This path does not end loading itself; that is left to
                                // onComplete.
                                return;
                            }
                            // Any errcode in the body reaches the view through
                            // onMyFansListSuccess, not the failure callback.
                            MyFansModel myFansModel = new Gson().fromJson(str, MyFansModel.class);
                            view.onMyFansListSuccess(myFansModel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // A null or empty message gives onMyFansListFailure the error's
                            // description. Loading is ended in both cases.
                            view.onMyFansListFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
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
