/*
 * Fetches a page of the like list through ActService and passes the parsed ShowListModel to the
 * view. ShowList turns on loading, runs the call on the IO scheduler and receives the callbacks on
 * the Android main thread. onNext reads the body text, stops with onShowListFailure if that read
 * fails, and otherwise parses it with Gson for onShowListSuccess. Stream errors also reach
 * onShowListFailure, and loading is cleared in onError or onComplete.
 */
package com.up72.sandan.ui.act.actlist;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.artmodels.ShowListModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.act.ActService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * 点赞列表
 */

public class ShowListPresenter implements ShowListContract.ShowListPresenter {


    private final ShowListContract.View view;

    public ShowListPresenter(ShowListContract.View view) {

        this.view = view;
    }

    @Override
    public void ShowList(String contentType,String cookie, String dynUid, String dynId, String page, String limit) {

        // Nothing is requested when no view is attached.
        if (view != null) {
            view.loading(true);
            Task.javaTest(ActService.class)
                    .showList(contentType,dynUid, dynId, page, limit)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<okhttp3.ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            String result=null;
                            // Reading the body can throw IOException; the early return keeps
                            // parsing from running with a null result.
                            try {
                                result = responseBody.string();
                            } catch (IOException e) {
                                e.printStackTrace();
                                view.onShowListFailure(e.getMessage());
                                return;
                            }
                            // Parsing sits outside the try, so only the read is covered by the
                            // catch above.
                            Gson gson=new Gson();
                            ShowListModel mShowListModel=gson.fromJson(result,ShowListModel.class);
                            view.onShowListSuccess(mShowListModel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // If the message is null or empty, toString() is sent instead, for
                            // example just the exception class name.
                            view.onShowListFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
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
