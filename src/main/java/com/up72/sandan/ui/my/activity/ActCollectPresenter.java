/*
 * Loads one page of the user's collection list for an ActCollectContract.View. myCollectList turns
 * the loading indicator on, sends the UserService request on an RxJava io thread and gets the
 * result on the Android main thread. There the response body is read as text, parsed with Gson
 * into a MyCollectListModel and passed to the view. Failures from the request or from reading the
 * body go to onMyCollectFailure. The loading indicator is turned off by whichever terminal event,
 * onError or onComplete, ends the stream.
 */
package com.up72.sandan.ui.my.activity;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.artmodels.MyCollectListModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.my.UserService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class ActCollectPresenter implements ActCollectContract.MyCollectListPresenter {
    private final ActCollectContract.View view;

    public ActCollectPresenter(ActCollectContract.View view) {
        this.view = view;
    }

    @Override
    public void myCollectList(String token, String userId, String page, String pageSize) {
        // With a null view no request is sent and no callback fires, so the loading indicator is
        // never turned on.
        if (view != null) {
            view.loading(true);
            // token, page and pageSize are passed through unchanged as strings. The view is called
            // only from the main thread because of observeOn below.
            Task.javaTest(UserService.class).myCollectionList(token, page, pageSize)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            // If reading the body throws, the failure callback is told instead.
                            String json = null;
                            try {
                                json = responseBody.string();
                            } catch (IOException e) {
                                e.printStackTrace();
                                view.onMyCollectFailure(e.getMessage());
                                return;
                            }
                            MyCollectListModel myCollectListModel = new Gson().fromJson(json ,MyCollectListModel.class);
                            view.onMyCollectSuccess(myCollectListModel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Example: a timeout thrown with no message reaches the view as just
                            // the exception's class name, because Throwable.toString adds the ":
                            // message" part only when a message exists.
                            e.printStackTrace();
                            // Errors with a null or empty message are passed to the view with their
                            // description. Loading is still cleared below.
                            view.onMyCollectFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                            view.loading(false);
                        }

                        @Override
                        public void onComplete() {
                            // RxJava ends a stream with either onError or onComplete, never both,
                            // so clearing loading in each covers every finish. After a failed body
                            // read in onNext, the stream still completes here.
                            view.loading(false);
                        }
                    });
        }
    }
}
