/*
 * Sends a create-group request through HomeService and hands the result to a view. The call runs
 * on an IO thread and its callbacks on the Android main thread. The body is read as a string,
 * printed, parsed with Gson into CreatGroutModel and passed to onHomeCreateGroupSuccess. The
 * view's loading indicator is switched on before the request and off again by onComplete or
 * onError, and failures reach onHomeCreateGroupFailure as a message.
 */
package com.up72.sandan.ui.makeplay.makeplaytest;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.homemodel.CreatGroutModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.home.HomeService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class HomeCreateGroupPresenter implements HomeCreateGroupContract.HomeCreateGroupPresenter {
    /**
     * Fixed at construction; when it is null, homeCreateGroup does nothing at all, not even
     * showing loading.
     */
    private final HomeCreateGroupContract.View view;

    public HomeCreateGroupPresenter(HomeCreateGroupContract.View view) {
        this.view = view;
    }

    @Override
    public void homeCreateGroup(String access_token, String type_id,String name,String area_id, String lon, String lat, String area, String address, String start_time, String head_image,String sort) {
        if (view != null) {
            view.loading(true);
            // Subscribing on the IO scheduler keeps the network call off the main thread, while
            // observing on the main thread lets the callbacks touch the view directly.
            Task.javaTest(HomeService.class).createGroup(access_token,name,area_id,lon,lat,area,address,start_time,head_image,sort)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        // The Disposable is not kept, so this presenter has no way to cancel a
                        // request once it has started.
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                // string() reads the whole body at once and can throw IOException,
                                // which is the only failure this try block handles.
                                String string = responseBody.string();
                                System.out.println("homeCreateGroup "+string);
                                Gson gson=new Gson();
                                CreatGroutModel creatGroutModel = gson.fromJson(string, CreatGroutModel.class);
                                view.onHomeCreateGroupSuccess(creatGroutModel);
                            } catch (IOException e) {
                                e.printStackTrace();
                                // After a read failure the stream still completes normally, so
                                // onComplete clears the loading indicator afterwards.
                                view.onHomeCreateGroupFailure(e.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // An error with no message is reported with its description, and the
                            // loading indicator is still cleared.
                            view.onHomeCreateGroupFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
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
