/*
 * Requests the barrage entries of one post between two times and hands the parsed result to a
 * single view. The request runs on an IO thread and each callback is delivered on the Android main
 * thread, where the body is read as text and parsed with Gson into an ActBarrageModel. A body-read
 * failure and a stream error both end in onBarrageFailure.
 */
package com.up72.sandan.ui.act.actlist;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.ActBarrageModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.act.ActService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Fetches the barrages in a time range and reports them to the view. This presenter never
 * shows or hides a loading state.
 */
public class ActBarragePresenter implements ActBarrageContract.ActBarragePresenter {

    /**
     * Set once by the constructor and possibly null, in which case getBarrage does nothing.
     */
    private ActBarrageContract.View view;

    public ActBarragePresenter(ActBarrageContract.View view){
        this.view =view;
    }
    @Override
    public void getBarrage(String dynId, long startTime, long endTime) {
        // With no view the request is never made, so no callback can reach a null receiver.
        if (view != null) {
            // subscribeOn puts the network call on the IO scheduler and observeOn moves onNext,
            // onError and onComplete to the main thread, so the view methods below run on the UI
            // thread.
            Task.javaTest(ActService.class).getBarrage(dynId, startTime, endTime).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                // The Disposable is not stored, so this presenter has no way to cancel a request
                // in flight.
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ResponseBody value) {
                    // If reading the body throws, the view receives a failure callback instead of
                    // a model.
                    String content = null;
                    try {
                        // string() reads the entire body into memory and closes it, so the body
                        // can be consumed only once.
                        content = value.string();
                    } catch (IOException e) {
                        e.printStackTrace();
                        view.onBarrageFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                        return;
                    }

                    ActBarrageModel actBarrageModel = new Gson().fromJson(content, ActBarrageModel.class);

                    view.onBarrageSuccess(actBarrageModel);
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // An error with no message is reported using its description.
                    if (!StringUtils.isEmpty(e.getMessage())) {
                        view.onBarrageFailure(e.getMessage());
                    } else {
                        view.onBarrageFailure(e.toString());
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }
}
