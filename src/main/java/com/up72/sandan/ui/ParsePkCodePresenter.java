/*
 * Sends a text to the server for parsing and hands the decoded PkJoinModel to a
 * ParseCodeContract.View. The request comes from Task.javaTest(MainService.class), runs on the io
 * scheduler and calls back on the main thread. A reply with errcode 0 goes to onSuccess only when
 * its data carries both team info and message data, and any other errcode sends errmsg to
 * onFailed.
 */
package com.up72.sandan.ui;

import com.google.gson.Gson;
import com.up72.sandan.modeltest.PkJoinModel;
import com.up72.sandan.task.Task;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class ParsePkCodePresenter implements ParseCodeContract.ParsePkCodePresenter {
    private ParseCodeContract.View view;

    public ParsePkCodePresenter(ParseCodeContract.View view) {
        this.view = view;
    }

    @Override
    public void parsePkCode(String content_type, String text) {
        // No view means no request is made.
        if (view == null) {
            return;
        }
        Task.javaTest(MainService.class)
                .parsePkCode(content_type, text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            Gson gson = new Gson();
                            PkJoinModel model = gson.fromJson(json, PkJoinModel.class);
                            // errcode 0 means the server accepted the text; any nonzero code
                            // reports errmsg through onFailed.
                            if (model.getErrcode() == 0) {
                                PkJoinModel.DataBean data = model.getData();
                                // If either part is missing the reply is dropped: neither
                                // onSuccess nor onFailed is called.
                                if (data.getTeam_info() != null && data.getMsg_data() != null) {
                                    view.onSuccess(model);
                                }
                            } else {
                                view.onFailed(model.getErrmsg());
                            }
                        } catch (IOException e) {
                            // A body read failure is printed and reported to the view.
                            e.printStackTrace();
                            view.onFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures and, through Retrofit's Rx adapter, non-2xx replies
                        // arrive here; the message may be null.
                        view.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
