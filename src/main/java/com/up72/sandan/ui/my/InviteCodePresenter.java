/*
 * Sends an invite code for the logged-in user and reports the server's answer to the invite-code
 * view. inviteCode shows loading and posts the token and code through UserService on an IO thread.
 * The raw response body is read on the main thread and parsed with Gson into a StateModel. A read
 * failure or a request error reaches the view as a message, and loading is cleared on completion
 * or error.
 */
package com.up72.sandan.ui.my;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.StateModel;
import com.up72.sandan.task.Task;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class InviteCodePresenter implements UserInfoContract.InviteCodePresenter {

    /**
     * If this is null, inviteCode returns without showing loading or sending anything.
     */
    private final UserInfoContract.InviteCodeView inviteCodeView;

    public InviteCodePresenter(UserInfoContract.InviteCodeView inviteCodeView) {
        this.inviteCodeView = inviteCodeView;
    }


    @Override
    public void inviteCode(String token, String csrfHash, String code) {
        if (inviteCodeView != null) {
            inviteCodeView.loading(true);
            Task.javaTest(UserService.class)
                    .postInviteCode(token,code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody body) {

                            try {
                                // The body can be read only once, so the whole text is taken here
                                // before parsing.
                                String data = body.string();
                                Gson gson=new Gson();
                                StateModel model= gson.fromJson(data,StateModel.class);
                                inviteCodeView.onInviteCodeSuccess(model);
                            } catch (IOException e) {
                                e.printStackTrace();
                                // Loading is not cleared here; onComplete, which follows onNext,
                                // does that.
                                inviteCodeView.onInviteCodeFailure(e.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // An error with a null or empty message is reported with its
                            // description, and the loading state is cleared.
                            inviteCodeView.onInviteCodeFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                            inviteCodeView.loading(false);
                        }

                        @Override
                        public void onComplete() {
                            inviteCodeView.loading(false);
                        }
                    });
        }
    }
}
