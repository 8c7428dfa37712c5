/*
 * Posts the group update as a form on the io scheduler and hands the parsed GroupUpDateModel or an
 * error message to the view on the main thread. No loading calls are made and no error code is
 * checked, so the view decides what counts as success.
 */
package com.up72.sandan.ui.home.hometest;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.homemodel.GroupUpDateModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.home.HomeService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Changes a group's name, avatar or introduction (the fields given non-empty).
 */
public class GroupUpdataPresenter implements GroupUpdataContract.GroupUpdataPresenter {
    private final GroupUpdataContract.View view;

    public GroupUpdataPresenter(GroupUpdataContract.View view) {
        this.view = view;
    }

    @Override
    public void GroupUpdata(String contentType, String cookie, String groupId, String groupName, String groupAvatar, String introduce) {
        // cookie is not sent; contentType becomes the header, and a null field is left out of the
        // form while an empty one is sent empty.
        Task.javaTest(HomeService.class).groupUpdate(contentType, groupId, groupName, groupAvatar, introduce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            view.onGroupUpdataSuccess(new Gson().fromJson(responseBody.string(), GroupUpDateModel.class));
                        } catch (IOException e) {
                            // Only a failure while reading the body lands here.
                            view.onGroupUpdataFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Network and HTTP errors arrive here; an empty message falls back to
                        // toString.
                        view.onGroupUpdataFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
