/*
 * Sends the blacklist request for one user and reports the outcome to the view. The request runs
 * on the io scheduler. On the main thread the reply is parsed as a StateModel. Errcode 0 calls
 * onAddToBlackSuccess; any other code, a parse exception or a transport error calls
 * onAddToBlackFailed with some text.
 */
package com.up72.sandan.ui.chat.chattest;

import com.google.gson.Gson;
import com.up72.sandan.modeltest.StateModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.msg.MsgService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

/** Blacklists a user (POST /api/v2/friendship/me/blacklist/add); the client sends the cookie. */
public class AddToBlackPresenter implements AddToBlackContract.AddToBlackPresenter {
    private final AddToBlackContract.View view;

    public AddToBlackPresenter(AddToBlackContract.View view) {
        this.view = view;
    }

    @Override
    public void addToBlack(String contentType, String cookie, String blackUid) {
        // Task.javaTest supplies the MsgService client. Because callbacks are observed on the
        // Android main thread, the view can update widgets directly from them.
        Task.javaTest(MsgService.class).addToBlack(contentType, blackUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // string() reads the whole body and closes it. An empty body makes
                            // Gson return null, so getErrcode throws and the catch below reports
                            // it.
                            StateModel state = new Gson().fromJson(body.string(), StateModel.class);
                            if (state.getErrcode() == 0) {
                                view.onAddToBlackSuccess();
                            } else {
                                view.onAddToBlackFailed(state.getErrmsg());
                            }
                        } catch (Exception e) {
                            // String.valueOf turns a null exception message into the text "null",
                            // for example for a bare NullPointerException.
                            view.onAddToBlackFailed(String.valueOf(e.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and HTTP errors arrive here, and a null message becomes "", so
                        // the view always gets a non-null text on this path.
                        view.onAddToBlackFailed(e.getMessage() == null ? "" : e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
