/*
 * Submits a report for an ActReportContract.View. report shows the loading indicator, sends the
 * request on an RxJava io thread and handles the reply on the Android main thread. Unlike the
 * other presenters here, it inspects the parsed StateModel and reports success only when the
 * server's errcode is 0. Request errors, read failures and nonzero codes all go to reportFailed,
 * and loading is cleared by onError or onComplete.
 */
package com.up72.sandan.ui.my.activity;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.StateModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.my.UserService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class ActReportPresenter implements ActReportContract.MyReportPresenter {
    private final ActReportContract.View view;

    public ActReportPresenter(ActReportContract.View view) {
        this.view = view;
    }

    @Override
    public void report(String token, String userId, String type, String typeId, String reportType, String reportImg) {
        // A null view means no request and no loading change.
        if (view != null) {
            view.loading(true);
            // token, type, typeId, reportType and reportImg are sent in that order, all as the
            // strings received.
            Task.javaTest(UserService.class).report(token, type, typeId, reportType, reportImg)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            String json = null;
                            try {
                                // Reading and parsing sit inside the try. If the read throws,
                                // reportFailed gets its message.
                                json = responseBody.string();
                                // The catch below takes only the IOException from the read. Gson's
                                // parse errors are unchecked and are not caught here.
                                StateModel stateModel = new Gson().fromJson(json ,StateModel.class);
                                // Only errcode 0 counts as success. Any other code, or an empty
                                // body, is shown with a fixed message instead of text from the server.
                                if (stateModel != null && stateModel.getErrcode() == 0) {
                                    view.reportSuccess(stateModel);
                                } else {
                                    view.reportFailed("网络异常");
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                view.reportFailed(e.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Example: a request failure with no message reaches reportFailed as
                            // just the exception's class name.
                            e.printStackTrace();
                            // An empty error message gives reportFailed the error's description, and
                            // loading is still cleared.
                            view.reportFailed(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                            view.loading(false);
                        }

                        @Override
                        public void onComplete() {
                            // This also runs after onNext has reported either outcome, so loading
                            // is cleared whether the errcode was 0 or not.
                            view.loading(false);
                        }
                    });
        }
    }
}
