/*
 * Requests one page of the user's list through UserService.MyArtList and reports the parsed
 * MyArtListModel or an error message to the view. Loading is turned on before the request and off
 * in onComplete or onError. The request runs on the IO scheduler and callbacks arrive on the main
 * thread. Nothing happens when the view is null.
 */
package com.up72.sandan.ui.act;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.MyArtListModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.my.UserService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class ActListPresenter implements ActListContract.MyArtListPresenter {
    private final ActListContract.View view;

    public ActListPresenter(ActListContract.View view) {
        this.view = view;
    }

    @Override
    public void myActList(String contentType, String cookie, String page, String limit, String uid) {
        if (view != null) {
            view.loading(true);
            // The request goes to MyArtList on UserService rather than to ActService, and receives
            // contentType, page, limit and uid.
            Task.javaTest(UserService.class).MyArtList(contentType, page, limit, uid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            String string = null;
                            try {
                                // If the body cannot be read, the failure callback is told instead.
                                string = responseBody.string();
                            } catch (IOException e) {
                                e.printStackTrace();
                                // toString gives the class name, followed by ": " and the message
                                // when there is one; for example, an IOException without a message
                                // is reported as "java.io.IOException".
                                view.onMyActListFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                                return;
                            }
                            // Parsing runs on the main thread, since observeOn delivers onNext
                            // there, and the view receives the model without any check of its
                            // contents.
                            MyArtListModel myArtListModel = new Gson().fromJson(string, MyArtListModel.class);
                            view.onMyActListSuccess(myArtListModel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // The failure callback runs for every error, with the message or the
                            // error text. Loading is turned off either way.
                            view.onMyActListFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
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
