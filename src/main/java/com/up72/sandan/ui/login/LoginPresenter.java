/*
 * Runs the login-related requests for several screens. Each method gets LoginService through
 * Task.javaTest, subscribes on the io scheduler and observes on the Android main thread. It then
 * reads the ResponseBody as a string and parses it with Gson into the model its view expects.
 * Results go to whichever view fields the chosen constructor filled, so an instance serves only
 * the methods whose view it was built with. In every method, onError and onComplete each call
 * loading(false), and RxJava delivers only one of the two, so loading is cleared once per request.
 */
package com.up72.sandan.ui.login;

import android.content.Context;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.LoginModel;
import com.up72.sandan.modeltest.ThridLoginModel;
import com.up72.sandan.net.TokenModel;
import com.up72.sandan.task.Task;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class LoginPresenter implements LoginContract.PresenterLoginV2, LoginContract.ThridLoginPresenter, LoginContract.OnceLoginPresenter, LoginContract.TagPresenter {
    /**
     * Set only through the constructors, each of which fills its own view fields and leaves the
     * rest null.
     */
    private LoginContract.View loginView;
    private LoginContract.ThridLoginView thridLoginView;
    private LoginContract.OnceLoginView onceLoginView;
    private LoginContract.SetTagsView tagsView;
    private Context mContext;

    /**
     * Used by the phone and third-party login screen; loginPresenterV2 and thridLogin need an
     * instance made with this constructor.
     */
    public LoginPresenter(LoginContract.View loginView, LoginContract.ThridLoginView thridLoginView, Context mContext) {
        this.loginView = loginView;
        this.thridLoginView = thridLoginView;
        this.mContext = mContext;
    }

    /**
     * onceLogin reads only onceLoginView, so it must be called on an instance made with this
     * constructor.
     */
    public LoginPresenter(LoginContract.OnceLoginView onceLoginView, Context mContext) {
        this.onceLoginView = onceLoginView;
        this.mContext = mContext;
    }

    /**
     * postTag reads only tagsView, so it needs an instance made with this constructor.
     */
    public LoginPresenter(LoginContract.SetTagsView tagsView, Context mContext) {
        this.tagsView = tagsView;
        this.mContext = mContext;
    }

    @Override
    public void thridLogin(String contentType, String provider, String openid, String name, String gender, String province, String city, String country, String iconurl, String unionid) {
        // Without a ThridLoginView the call does nothing and no request is sent.
        if (null != thridLoginView) {
            thridLoginView.loading(true);
            // Posts the fields unchanged as form data to /api/v1/user/app/login, with contentType
            // sent as the Content-Type header.
            Task.javaTest(LoginService.class).postThridLogin(contentType, provider, openid, name, gender, province, city, country, iconurl, unionid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody resp) {

                            try {
                                // string() reads the whole body and can throw IOException. Because
                                // that is caught inside onNext, the stream still reaches
                                // onComplete and loading is cleared.
                                String json = resp.string();
                                Gson gson = new Gson();
                                // The model is forwarded without any check, so the view reads any
                                // error code from it.
                                ThridLoginModel thridLoginModel = gson.fromJson(json,ThridLoginModel.class);
                                thridLoginView.onThridLoginSuccess(thridLoginModel);
                            } catch (IOException e) {
                                e.printStackTrace();
                                thridLoginView.onThridLoginFailure(e.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // Falls back to e.toString() when StringUtils.isEmpty reports the
                            // message empty, so an exception with no message still shows its class
                            // name.
                            thridLoginView.onThridLoginFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                            thridLoginView.loading(false);

                        }

                        @Override
                        public void onComplete() {
                            thridLoginView.loading(false);
                        }
                    });
        }
    }

    @Override
    public void loginPresenterV2(String contentType, String phone, String code, String provider, String openid,
                                 String other_name, String other_gender, String other_province, String other_city, String other_country, String other_iconurl,
                                 String unionid, String deviceToken) {
        if (null != loginView) {
            // Only the phone is validated. Null or empty stops at onUserError before loading or
            // the request starts, while code and the third-party fields may be empty.
            if (null == phone || 0 == phone.length()) {
                loginView.onUserError("手机号为空");
                return;
            }
            loginView.loading(true);
            // Argument order differs from this method's: openid comes before code, so the code is
            // posted as the token form field. device_type is fixed to "3".
            Task.javaTest(LoginService.class).loginV2(contentType, phone, openid,code, deviceToken, "3",provider,
                    other_name, other_gender, other_province, other_city, other_country, other_iconurl,
                    unionid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody resp) {
                            try {
                                String json = resp.string();
                                Gson gson = new Gson();
                                LoginModel loginModel = gson.fromJson(json,LoginModel.class);
                                loginView.onLoginSuccessV2(loginModel);
                            } catch (IOException e) {
                                e.printStackTrace();
                                // Reported as a login failure; loading is still cleared afterwards
                                // by onComplete.
                                loginView.onLoginFailure(e.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            loginView.onLoginFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                            loginView.loading(false);

                        }

                        @Override
                        public void onComplete() {
                            loginView.loading(false);

                        }
                    });

        }

    }

    @Override
    public void onceLogin(String contentType, String token, String deviceToken) {
        // Sends straight away, with no loading(true) call and no view check, so the constructor
        // precondition above applies. device_type is the int 3, which the form encodes as the text
        // "3".
        Task.javaTest(LoginService.class).postOnceLogin(contentType, token, deviceToken,3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody resp) {

                        try {
                            String json = resp.string();
                            Gson gson = new Gson();
                            ThridLoginModel thridLoginModel = gson.fromJson(json,ThridLoginModel.class);
                            onceLoginView.onOnceLoginSuccess(thridLoginModel);
                        } catch (IOException e) {
                            e.printStackTrace();
                            onceLoginView.onOnceLoginFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onceLoginView.onOnceLoginFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                        onceLoginView.loading(false);

                    }

                    @Override
                    public void onComplete() {
                        onceLoginView.loading(false);
                    }
                });
    }

    @Override
    public void postTag(String contentType, String tag) {
        // Same flow as onceLogin, with no loading(true) call; the body is parsed as TokenModel and
        // handed to onTagSuccess.
        Task.javaTest(LoginService.class).postMineTag(contentType, tag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody resp) {

                        try {
                            String json = resp.string();
                            Gson gson = new Gson();
                            TokenModel tokenModel = gson.fromJson(json,TokenModel.class);
                            tagsView.onTagSuccess(tokenModel);
                        } catch (IOException e) {
                            e.printStackTrace();
                            tagsView.onTagFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        tagsView.onTagFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                        tagsView.loading(false);

                    }

                    @Override
                    public void onComplete() {
                        tagsView.loading(false);
                    }
                });
    }
}
