/*
 * Updates a group user's nickname and isTop setting and reports the result to the view. The
 * request goes through GroupService on the io scheduler. The reply is read on the main thread and
 * parsed into UpdataGroupUserModel. Errcode 0 passes the model to onUpdataGroupUserSuccess; any
 * other code, a parse exception or a transport error passes text to onUpdataGroupUserFailure.
 */
package com.up72.sandan.ui.chat.chattest;

import com.google.gson.Gson;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.chat.GroupService;
import com.up72.sandan.modeltest.chatmodel.UpdataGroupUserModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

public class UpdataGroupUserPresenter implements UpdataGroupUserContract.UpdataGroupUserPresenter {
    private final UpdataGroupUserContract.View view;

    public UpdataGroupUserPresenter(UpdataGroupUserContract.View view) {
        this.view = view;
    }

    @Override
    public void UpdataGroupUser(String contentType, String cookie, String groupId, String nickname, String isTop) {
        // The content type, cookie, group id, nickname and isTop string reach the service
        // unchanged. Any validation of isTop stays with the caller or the server.
        Task.javaTest(GroupService.class)
                .updataGroupUser(contentType, cookie, groupId, nickname, isTop)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() consumes and closes the body. An empty body yields a null
                            // model from Gson, and the next line then throws into the catch.
                            String json = responseBody.string();
                            UpdataGroupUserModel model = new Gson().fromJson(json, UpdataGroupUserModel.class);
                            if (model.getErrcode() == 0) {
                                view.onUpdataGroupUserSuccess(model);
                            } else {
                                view.onUpdataGroupUserFailure(model.getErrmsg());
                            }
                        } catch (Exception e) {
                            // The message forwarded may be null, for example for a
                            // NullPointerException raised while reading a null model.
                            view.onUpdataGroupUserFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and HTTP failures pass their message straight through, null
                        // included.
                        view.onUpdataGroupUserFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
