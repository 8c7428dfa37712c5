/*
 * systemList sends page and limit to MsgService.systeam through the Task.javaTest client off the
 * main thread. It then parses the body with Gson on the main thread and reports either a list or
 * the server's errmsg to the view.
 */
package com.up72.sandan.ui.msg;

import com.google.gson.Gson;
import com.up72.sandan.modeltest.msgmodel.SystemMsgModel;
import com.up72.sandan.task.Task;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

/** Loads one page of system messages; the token travels in the client's own cookie. */
public class SystemPresenter implements SystemContract.SystemListPresenter {
    private final SystemContract.View view;

    public SystemPresenter(SystemContract.View view) {
        this.view = view;
    }

    @Override
    public void systemList(String uid, String cookie, int page, int limit) {
        Task.javaTest(MsgService.class).systeam(page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            SystemMsgModel model = new Gson().fromJson(body.string(), SystemMsgModel.class);
                            // errcode 0 alone means success; any other value passes the server's
                            // errmsg on as the failure text.
                            if (model.getErrcode() == 0) {
                                // A success with no data reports a null list, so the view must
                                // accept null as well as an empty list.
                                view.onSystemListSuccess(model.getData() == null ? null : model.getData().getList());
                            } else {
                                view.onSystemListFailure(model.getErrmsg());
                            }
                        } catch (Exception e) {
                            // Catches read and parse errors alike, including the
                            // NullPointerException when an empty body makes Gson return null;
                            // String.valueOf turns a null message into the text "null".
                            view.onSystemListFailure(String.valueOf(e.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error without a message reports an empty string, whereas a
                        // parse error above can report "null".
                        view.onSystemListFailure(e.getMessage() == null ? "" : e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
