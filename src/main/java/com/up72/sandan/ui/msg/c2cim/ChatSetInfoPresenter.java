/*
 * Loads a user's info for the chat-settings screen and hands the result to the view. getUserInfo
 * shows loading, runs the MsgService request on an IO thread and delivers the result on the main
 * thread. Success passes the model on, and loading is cleared on either completion or error. The
 * subscription handle from the last request is what dispose cancels, so the screen should call
 * dispose when it goes away.
 */
package com.up72.sandan.ui.msg.c2cim;

import com.up72.library.utils.StringUtils;
import com.up72.sandan.model.SandanUserModel2;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.msg.MsgService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 功能作用：Presenter
 */
public class ChatSetInfoPresenter implements ChatSetInfoContract.Presenter {

    /**
     * May be null, in which case getUserInfo does nothing at all.
     */
    private final ChatSetInfoContract.View view;
    private Disposable disposable;

    public ChatSetInfoPresenter(ChatSetInfoContract.View view) {
        this.view = view;
    }

    @Override
    public void getUserInfo(String token, String perUid, int uid, int status) {

        if (view != null) {
            view.loading(true);
            Task.javaTest(MsgService.class)
                    .getUserInfo(perUid,uid,status)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SandanUserModel2>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Only the latest request is kept: a second call replaces the handle,
                            // and dispose then cancels only that one.
                            disposable = d;
                        }

                        @Override
                        public void onNext(SandanUserModel2 sandanUserModel2) {
                            view.onChatSetInfoSuccess(sandanUserModel2);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // An error with a null or empty message is passed to the view with its
                            // description.
                            view.onChatSetInfoFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                            view.loading(false);
                        }

                        @Override
                        public void onComplete() {
                            // Loading is cleared here rather than in onNext, after the single
                            // result has been delivered.
                            view.loading(false);
                        }
                    });
        }

    }

    /**
     * Drops the answer of a request still out, so that no callback reaches a destroyed screen.
     */
    public void dispose() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
