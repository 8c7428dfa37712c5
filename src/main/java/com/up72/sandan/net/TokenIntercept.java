/*
 * Adds a Cookie header with the stored access_token and uid to each outgoing request, then
 * inspects the parsed response body for expired credentials. A refresh-token failure or a token
 * error sends the user back through reLogin. An expired access token is refreshed under a
 * class-wide lock, and the request is sent once more with the new cookie. Tokens, uid and the
 * isInvalidToken flag live in shared preferences, which refreshToken overwrites on success and
 * every request reads.
 */
package com.up72.sandan.net;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.UP72Application;
import com.up72.sandan.base.BaseResponse;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.my.UserService;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * @describe 处理token过期的拦截器
 */
public class TokenIntercept implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The same builder serves the first send and the retry, so the Cookie added first is still
        // present when the retry header is set.
        Request.Builder builder = request.newBuilder();
        //首次添加自带的请求头
        String sentToken = PrefsUtils.read(UP72Application.up72Application.getApplicationContext(), "access_token", "");
        // sentToken records the token value read for this send; the locked block below compares
        // against it to learn whether another thread already refreshed.
        request = setHeader(builder);
        Response response = null;
        try {
            response = chain.proceed(request);
            // Copies the whole body without consuming it, so the response returned to the caller
            // can still be read.
            ResponseBody responseBody = response.peekBody(Long.MAX_VALUE);
            String data = responseBody.string();
            BaseResponse baseResponse = new Gson().fromJson(data, BaseResponse.class);
            Log.w("TokenIntercept", data);
            // A refresh-token failure is checked first; the token-error branch runs only when the
            // access token is not reported expired.
            if (baseResponse.isRefreshTokenInvalid()) {
                //重新登录
                reLogin();
            } else {
                //如果token过期 - 重新请求
                if (baseResponse.isTokenInvalid()) {
                    String token;
                    // Locking on the class object serialises refreshes across all threads.
                    // Example: threads A and B both sent T1 and got "expired"; A enters, finds T1
                    // stored, refreshes and stores T2; B then finds T2 ≠ T1 and reuses it without
                    // a second refresh.
                    synchronized (TokenIntercept.class) {
                        String current = PrefsUtils.read(UP72Application.up72Application.getApplicationContext(), "access_token", "");
                        token = current.equals(sentToken) ? refreshToken() : current;
                    }
                    // An empty token means the refresh failed, so no retry is made and the first,
                    // expired response is returned.
                    if (!TextUtils.isEmpty(token) && token.length() > 0) {
                        request = setHeader(token, builder);
                        //更新了header - 重新请求
                        response.close();
                        return chain.proceed(request);
                    }
                } else if (baseResponse.isTokenError()) {
                    //重新登录
                    reLogin();
                }
            }
        } catch (IOException e) {
            // Network failures go to the caller unchanged instead of being swallowed by the
            // general catch below.
            throw e;
        } catch (Exception e) {
            // Any other exception, including a JSON parse failure, is logged. The method then returns
            // the current value of response.
            e.printStackTrace();
        }

        // The first response comes back when the token was valid, a re-login was started or no
        // retry was made.
        return response;
    }

    /**
     * 设置请求头
     */
    private Request setHeader(Request.Builder builder) {
        // Uses addHeader, which appends, so it is called only once per builder; the retry path
        // replaces the header instead.
        builder.addHeader("Cookie", "access_token=" + PrefsUtils.read(UP72Application.up72Application.getApplicationContext(), "access_token", "")
                + ";uid=" + PrefsUtils.read(UP72Application.up72Application.getApplicationContext(), "uid", "") + ";");
        return builder.build();
    }

    /**
     * 设置请求头
     */
    private Request setHeader(String token, Request.Builder builder) {
        String cookie = "access_token=" + token + ";uid=" + PrefsUtils.read(UP72Application.up72Application.getApplicationContext(), "uid", "") + ";";
        //更新access_token
        builder.removeHeader("Cookie");
        builder.addHeader("Cookie", cookie);
        return builder.build();
    }

    /**
     * 刷新token
     */
    private String refreshToken() {
        String access_token = PrefsUtils.read(UP72Application.up72Application.getApplicationContext(), "access_token", "");
        String refresh_token = PrefsUtils.read(UP72Application.up72Application.getApplicationContext(), "refresh_token", "");
        String data = "";
        // The refresh call sends the stored, expired access token as its cookie, together with the
        // refresh token.
        String cookie = "access_token=" + access_token + ";uid=" + PrefsUtils.read(UP72Application.up72Application.getApplicationContext(), "uid", "") + ";";
        TokenModel refreshToken = null;
        try {
            // execute() runs the refresh synchronously, so the calling thread, which still holds
            // the class lock, blocks until it finishes.
            ResponseBody body = Task.createToken(UserService.class).refresh(cookie, refresh_token).execute().body();
            // A null body becomes "", which takes the re-login branch below.
            data = body == null ? "" : body.string();
            if (!TextUtils.isEmpty(data)) {
                refreshToken = new Gson().fromJson(data, TokenModel.class);
                // Only ERRCODE.SUCCESS stores the new pair of tokens. The refresh token changes on every
                // successful refresh.
                if (refreshToken != null && refreshToken.getErrcode() == BaseResponse.ERRCODE.SUCCESS) {
                    // isInvalidToken is written as 1 here and as 0 in reLogin.
                    PrefsUtils.write(UP72Application.up72Application.getApplicationContext(), "isInvalidToken", 1);
                    PrefsUtils.write(UP72Application.up72Application.getApplicationContext(), "access_token", refreshToken.getData().getAccess_token());
                    //刷新refresh_token
                    PrefsUtils.write(UP72Application.up72Application.getApplicationContext(), "refresh_token", refreshToken.getData().getRefresh_token());
                } else {
                    //重新登录
                    if (refreshToken.getErrcode() == BaseResponse.ERRCODE.TOKEN_SEVEN) {
                        // Other failure codes neither store tokens nor start a re-login.
                        reLogin();
                    }

                }
            } else {
                //重新登录
                reLogin();
            }
        } catch (IOException e) {
            // A failed refresh request or body read leaves refreshToken unset, so the method
            // returns "" after the re-login.
            e.printStackTrace();
            //重新登录
            reLogin();
        }
        //有数据 - 返回新的access_token
        if (refreshToken != null && refreshToken.getData() != null) {
            // The caller retries with this token; "" is returned when nothing was parsed, which
            // makes intercept skip the retry.
            return refreshToken.getData().getAccess_token();
        }
        return "";
    }

    private void reLogin() {
        // Guarded by isLogin, so it does nothing when the user manager reports no login; otherwise
        // it resets the flag, logs out and routes to the splash screen using the application
        // context.
        if (UserManagerV2.getInstance().isLogin()) {
            PrefsUtils.write(UP72Application.up72Application.getApplicationContext(), "isInvalidToken", 0);
            UserManagerV2.getInstance().logoutNotClearToken();
            RouteManager.getInstance().toSplash(UP72Application.up72Application.getApplicationContext());
        }
    }
}
