/*
 * Sends the logout request on an IO thread and handles the reply on the main thread. The response
 * body is read as text, parsed with Gson into a LoginOutModel and passed to the view, after which
 * the cached home group list is cleared. Read or network failures reach the view as a message.
 * Nothing happens when the view is null.
 */
package com.up72.sandan.ui.my.activity;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.UP72Application;
import com.up72.sandan.cache.home.HomeGroupListUtil;
import com.up72.sandan.modeltest.LoginOutModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.my.UserService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class LoginOutPresenter implements LoginOutContract.LoginPresenter {

    /**
     * Fixed at construction; a null view makes LoginOut do nothing.
     */
    private final LoginOutContract.View view;

    public LoginOutPresenter(LoginOutContract.View view) {
        this.view = view;
    }

    @Override
    public void LoginOut(String token, String uid) {
        // Loading is turned on here; of the callbacks below, only onError turns it off.
        if (view != null) {
            view.loading(true);
            // Only token is sent; the uid parameter is not used in the request.
            Task.javaTest(UserService.class)//创建请求接口信息
                    .loginOut(token)//调用接口中的方法
                    .subscribeOn(Schedulers.io())      //请求在新的线程中执行
                    .observeOn(AndroidSchedulers.mainThread())  //请求完成后在主线程中执行
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ResponseBody body) {
                            try {
                                // body.string() consumes the body, so it is read once into str
                                // before parsing.
                                String str = body.string();
                                // Gson returns null for empty JSON text, so the view may receive a
                                // null model.
                                LoginOutModel loginOutModel = new Gson().fromJson(str, LoginOutModel.class);
                                // The view is told first, and the cached group list is deleted
                                // only after it returns. An IOException while reading skips both and
                                // goes to onLoginOutFailure.
                                view.onLoginOutSuccess(loginOutModel);

                                //清除全部分组数据
                                HomeGroupListUtil
                                        .getInstance(UP72Application.up72Application)
                                        .deleteAll();

                            } catch (IOException e) {
                                e.printStackTrace();
                                view.onLoginOutFailure(e.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // An error without a message reports its description to the view and
                            // still ends loading.
                            view.onLoginOutFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                            view.loading(false);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }

    }
}
