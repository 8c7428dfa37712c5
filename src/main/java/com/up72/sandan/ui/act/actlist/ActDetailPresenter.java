/*
 * Loads one page of a post's detail list and drives a view through loading, success and failure
 * callbacks. loading(true) is signalled before the request, the call runs on an IO thread, and
 * results come back on the main thread, where the body is parsed with Gson into a ShowListModel.
 * loading(false) is signalled only from the terminal onError or onComplete, so the loading state
 * lasts until the stream ends.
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

public class ActDetailPresenter implements ActDetailContract.ActDetailPresenter {

    /**
     * Final and possibly null; a null view turns getActDetails into a no-op.
     */
    private final ActDetailContract.View view;

    public ActDetailPresenter(ActDetailContract.View view) {
        this.view = view;
    }

    @Override
    public void getActDetails(String dynUid,String dynId, int page, int limit, int searchType, String source, String sourceParam) {
        if (view != null) {
            // Raised before subscribing so the view is already loading by the time any result
            // arrives.
            view.loading(true);
            // The seven arguments go to getActDetailList in the order they were received.
            Task.javaTest(ActService.class).getActDetailList(dynUid,dynId, page, limit, searchType, source, sourceParam).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ResponseBody value) {
                    // A failed body read is reported as a failure and onDetailSuccess is not
                    // called.
                    String content = null;
                    try {
                        content = value.string();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Unlike onError, the raw message is passed here, so the view can receive
                        // null when the exception carries no message.
                        view.onDetailFailure(e.getMessage());
                        return;
                    }

                    ShowListModel showListModel = new Gson().fromJson(content, ShowListModel.class);
                    view.onDetailSuccess(showListModel);
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // A message-less error is reported with the exception's description, and
                    // loading is still cleared below.
                    view.onDetailFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                    view.loading(false);

                }

                @Override
                public void onComplete() {
                    // Clears loading after a normal end; onError clears it on the failure path,
                    // and RxJava delivers only one of the two.
                    view.loading(false);
                }
            });
        }
    }
}
