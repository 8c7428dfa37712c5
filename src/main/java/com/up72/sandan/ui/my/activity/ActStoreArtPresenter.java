/*
 * Adds and removes favorites for an ActStoreArtContract.View, using one view for both requests.
 * storeArt and deleteFavoriteDynamic each send their request on an RxJava io thread. Then, on the
 * Android main thread, they read the body, parse it with Gson into a StateModel and call
 * onStoreSuccess or onCancelStoreSuccess. Both share onStoreFailure for request errors and read
 * failures, so failures of either request arrive through the same callback. Only
 * deleteFavoriteDynamic toggles the loading indicator.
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

public class ActStoreArtPresenter implements ActStoreArtContract.MyStoreArtPresenter {
    /**
     * Shared by both requests. If it is null, neither method sends anything.
     */
    private final ActStoreArtContract.View view;

    public ActStoreArtPresenter(ActStoreArtContract.View view) {
        this.view = view;
    }

    @Override
    public void storeArt(String token, String userId, String artId) {
        if (view != null) {
            // token and artId are sent. No loading indicator is shown for this request.
            Task.javaTest(UserService.class).storeArt(token, artId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            // A failed read goes to onStoreFailure.
                            String json = null;
                            try {
                                json = responseBody.string();
                            } catch (IOException e) {
                                e.printStackTrace();
                                view.onStoreFailure(e.getMessage());
                                return;
                            }
                            StateModel stateModel = new Gson().fromJson(json ,StateModel.class);
                            // Called with whatever Gson parsed, whatever the server's error code,
                            // so the view must check the StateModel itself.
                            view.onStoreSuccess(stateModel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Example: an exception without a message is shown as its class name
                            // alone, since Throwable.toString omits the message part then.
                            e.printStackTrace();
                            // Errors without a message are reported with their description.
                            view.onStoreFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                        }

                        // Nothing to do on completion, since storeArt never turned loading on.
                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    @Override
    public void deleteFavoriteDynamic(String token, String userId, String USerId, long time) {
        if (view != null) {
            view.loading(true);
            // token and USerId are sent to the service.
            Task.javaTest(UserService.class).deleteFavoriteDynamic(token, USerId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            // A failed read goes to onStoreFailure.
                            String json = null;
                            try {
                                json = responseBody.string();
                            } catch (IOException e) {
                                e.printStackTrace();
                                view.onStoreFailure(e.getMessage());
                                return;
                            }
                            StateModel stateModel = new Gson().fromJson(json ,StateModel.class);
                            // Success goes to onCancelStoreSuccess, while failures below share
                            // onStoreFailure with storeArt.
                            view.onCancelStoreSuccess(stateModel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // The failure is reported first and then loading is cleared.
                            // onComplete does not follow onError, so this is the only place that
                            // clears loading for a failed request.
                            view.onStoreFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                            view.loading(false);
                        }

                        @Override
                        public void onComplete() {
                            // Also runs after a failed body read in onNext, so loading is cleared
                            // then too.
                            view.loading(false);
                        }
                    });
        }
    }
}
