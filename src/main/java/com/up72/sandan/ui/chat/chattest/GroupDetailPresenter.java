/*
 * Requests one group's details and reports them to a view. groupDetails sends the cookie and group
 * id through GroupService on the io scheduler. On the main thread it parses the JSON reply into
 * ChatDetailModel. Errcode 0 passes the whole model to onGroupDetailsSuccess; any other code, a
 * parse error or a transport error goes to onGroupDetailsFailure as text.
 */
package com.up72.sandan.ui.chat.chattest;

import com.google.gson.Gson;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.chat.GroupService;
import com.up72.sandan.modeltest.chatmodel.ChatDetailModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

public class GroupDetailPresenter implements GroupDetailsContract.GroupDetailsPresenter {
    private final GroupDetailsContract.View view;

    public GroupDetailPresenter(GroupDetailsContract.View view) {
        this.view = view;
    }

    @Override
    public void groupDetails(String cookie, String groupId) {
        Task.javaTest(GroupService.class)
                .groupDetails(cookie, groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads the body fully and closes it, so it can be called
                            // only once per response.
                            String json = responseBody.string();
                            ChatDetailModel model = new Gson().fromJson(json, ChatDetailModel.class);
                            if (model.getErrcode() == 0) {
                                view.onGroupDetailsSuccess(model);
                            } else {
                                view.onGroupDetailsFailure(model.getErrmsg());
                            }
                        } catch (Exception e) {
                            // Parse failures land here. This includes an empty body, for which
                            // Gson returns null and getErrcode throws. The message passed on may
                            // be null.
                            view.onGroupDetailsFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and HTTP errors. Unlike AddToBlackPresenter, a null message is
                        // passed to the view as null.
                        view.onGroupDetailsFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
