/*
 * Fetches the option list on the io scheduler and delivers it on the main thread as an
 * OptionListModel parsed by Gson. It calls loading(true) first and loading(false) on completion or
 * error. A read failure reports the IOException message, and a stream error reports its message or
 * description.
 */
package com.up72.sandan.ui.my.activity;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.searchmodel.OptionListModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.my.UserService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class OptionListPresneter implements OptionListContract.OptionListPresenter {
    private final OptionListContract.View view;

    public OptionListPresneter(OptionListContract.View view) {
        this.view = view;
    }


    @Override
    public void OptionList(String cookies, String contentType, String data) {
        // With a null view nothing is requested and no loading state is shown.
        if (view != null) {
            view.loading(true);
            // The request is built from contentType and data only.
            Task.javaTest(UserService.class)
                    .optionList(contentType, data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                // The body can only be read once, so it is turned into a string
                                // here and then parsed.
                                String json = responseBody.string();
                                // Gson returns null for an empty body, so the success callback can
                                // get a null model.
                                OptionListModel optionListModel = new Gson().fromJson(json, OptionListModel.class);
                                view.onOptionListSuccess(optionListModel);
                            } catch (IOException e) {
                                e.printStackTrace();
                                // The read error is reported, and onComplete still hides the
                                // loading state afterwards.
                                view.onOptionListFailure(e.getMessage());
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // An error without a message reports its description and hides the
                            // loading state.
                            view.onOptionListFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                            view.loading(false);
                        }

                        @Override
                        public void onComplete() {
                            // Hides the loading state after a successful response.
                            view.loading(false);
                        }
                    });
        }
    }
}
