/*
 * Loads a group's status through UserService and passes it to a GroupStatusContract.View.
 * groupStatu turns loading on and sends groupId on the io scheduler. The reply is handled on the
 * main thread, where Gson parses it into a GroupStatusModelV2 for onGroupStatusSuccess. Failures
 * reach onGroupStatusFailure, and loading is cleared on either terminal event.
 */
package com.up72.sandan.ui.act.actlist;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.artmodels.GroupStatusModelV2;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.my.UserService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class GroupStatusPresenter implements GroupStatusContract.groupStatusPresenter {

    /**
     * Set once; a null view makes groupStatu do nothing.
     */
    private final GroupStatusContract.View view;

    public GroupStatusPresenter(GroupStatusContract.View view) {
        this.view = view;
    }

    @Override
    public void groupStatu(String cookie, String groupId) {

        if (view != null) {
            view.loading(true);
            // Only groupId is sent, and the status call goes to UserService rather than
            // ActService.
            Task.javaTest(UserService.class)
                    .status(groupId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                //获取json字符串
                                String string = responseBody.string();
                                GroupStatusModelV2 model = new Gson().fromJson(string, GroupStatusModelV2.class);
                                view.onGroupStatusSuccess(model);
                            } catch (IOException e) {
                                e.printStackTrace();
                                // A body read failure sends a fixed message instead of the
                                // exception text.
                                view.onGroupStatusFailure("失败");
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            throwable.printStackTrace();
                            // Failure is shown with the error's description when it has no
                            // message, and loading is cleared in both cases.
                            view.onGroupStatusFailure(StringUtils.isEmpty(throwable.getMessage()) ? throwable.toString() : throwable.getMessage());

                            view.loading(false);
                        }

                        @Override
                        public void onComplete() {
                            // Runs after onNext, so the model reaches the view before loading
                            // ends.
                            view.loading(false);
                        }
                    });
        }
    }
}
