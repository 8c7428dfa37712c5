/*
 * Fetches one page of the group list on an IO thread and hands the outcome to the view on the
 * Android main thread. The response body is read as text and parsed with Gson; an error code of
 * zero goes to onMyGroupSuccess, while any other code or a read failure goes to
 * onGroupListFailure. The loading indicator is switched on before the request and off in onError
 * or onComplete.
 */
package com.up72.sandan.ui.home;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.homemodel.MyGroupHomeListModel;
import com.up72.sandan.task.Task;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class GroupListPresenter implements GroupListContract.Presenter {

    private final GroupListContract.View view;

    public GroupListPresenter(GroupListContract.View view) {
        this.view = view;
    }

    @Override
    public void groupList(String mode_type, String type_id, String page, String per_page) {
        // With no view no request is made, so the callbacks below use view without checking it.
        if (view != null) {
            view.loading(true);

            Task.javaTest(HomeService.class)
                    .hometeam(mode_type, page, per_page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody value) {
                            try {
                                // The body can be read only once, and reading it may throw the
                                // IOException caught below.
                                String json = value.string();
                                Gson gson = new Gson();
                                MyGroupHomeListModel myGroupHomeListModel = gson.fromJson(json, MyGroupHomeListModel.class);
                                if (myGroupHomeListModel.getErrcode() == 0) {
                                    view.onMyGroupSuccess(myGroupHomeListModel);
                                } else {
                                    view.onGroupListFailure(myGroupHomeListModel.getErrmsg());
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                view.onGroupListFailure(e.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // Falls back to toString() when the message is empty, so the view gets
                            // at least the exception class name.
                            view.onGroupListFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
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
