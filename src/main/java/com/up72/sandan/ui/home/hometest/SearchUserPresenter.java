/*
 * Runs a user search for a view: it turns on loading, requests a page of matching users on an IO
 * thread, parses the JSON body into a SearchUserModel on the main thread, and hands the model or
 * an error text back to the view. The view given to the constructor is the only state, and every
 * callback uses it.
 */
package com.up72.sandan.ui.home.hometest;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.searchmodel.SearchUserModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.home.HomeService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class SearchUserPresenter implements SearchUserCortract.SearchUserPresenter {

    private final SearchUserCortract.View view;

    public SearchUserPresenter(SearchUserCortract.View view) {
        this.view = view;
    }

    @Override
    public void SearchUser(String token, String page, String size, String keyword) {
        // With no view, nothing is requested and loading is never turned on.
        if (view != null) {
            view.loading(true);
            // The service takes keyword, page and size in that order, which differs from this
            // method's parameter order. Results are delivered on the Android main thread, so the
            // view callbacks may touch UI.
            Task.javaTest(HomeService.class).searchUser(keyword, page, size).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ResponseBody responseBody) {
                    try {
                        // string() reads and consumes the whole body, so it can be read only once
                        // here.
                        String string = responseBody.string();
                        Gson gson = new Gson();
                        SearchUserModel model = gson.fromJson(string, SearchUserModel.class);
                        // The parsed model goes to the view as is; loading stays on until
                        // onComplete runs.
                        view.onSearchUserSuccess(model);

                    } catch (IOException e) {
                        // A read failure is reported to the view as a failure; loading
                        // is cleared only by onComplete or onError.
                        e.printStackTrace();
                        view.onSearchUserFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // An error without a message shows its description as failure text, and
                    // loading is still turned off.
                    view.onSearchUserFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                    view.loading(false);
                }

                @Override
                public void onComplete() {
                    // Normal end of the stream after onNext; it clears the loading flag set at the
                    // start.
                    view.loading(false);
                }
            });
        }
    }
}
