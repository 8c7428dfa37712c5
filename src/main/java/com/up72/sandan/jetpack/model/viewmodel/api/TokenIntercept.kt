/*
 * OkHttp interceptor that adds a Cookie header built from the stored access_token and uid, sends
 * the request, and reads the body as a BaseResponse. An invalid refresh token or a token error
 * logs the user out through reLogin. An invalid access token is refreshed under a class-wide lock
 * and the request is retried once with the new cookie. State is shared through the preference keys
 * access_token, refresh_token, uid and isInvalidToken.
 */
package com.up72.sandan.jetpack.model.viewmodel.api

import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.up72.sandan.UP72Application
import com.up72.sandan.jetpack.base.BaseResponse
import com.up72.sandan.jetpack.model.bean.TokenBean
import com.up72.sandan.jetpack.util.Preference
import com.up72.sandan.jetpack.util.PreferencesUtil
import com.up72.sandan.manager.RouteManager
import com.up72.sandan.manager.UserManagerV2
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class TokenIntercept : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response? {
        val request = chain.request()
        val requestBuilder = request.newBuilder()
        // Captured before sending so that the check under the lock can tell whether another
        // request already replaced the token.
        val sentToken = PreferencesUtil.getPreferences().getString("access_token", "")
        requestBuilder?.let {
            setHeader(it)
        }

        //返回当前请求的返回结果
        val response = chain.proceed(requestBuilder.build())
        // peekBody copies the body without consuming it, so the returned response stays readable;
        // Long.MAX_VALUE buffers the whole body in memory.
        val content = response?.peekBody(Long.MAX_VALUE)?.string()

        // A null, empty or non-JSON body makes fromJson yield null or throw, and the original
        // response is returned untouched.
        val json = try {
            Gson().fromJson(content, BaseResponse::class.java)
        } catch (e: JsonParseException) {
            null
        } ?: return response
        Log.w("TokenIntercept", "response body length: ${content?.length}")

        if (json.isRefreshTokenInvalid()) {
            //refresh token失效，重新登录
            reLogin()
        } else if (json.isTokenInvalid()) {
            // One refresh at a time: a token another request has already replaced is taken as it is.
            val s = synchronized(TokenIntercept::class.java) {
                val current = PreferencesUtil.getPreferences().getString("access_token", "")
                // Example: requests A and B both send token T. A refreshes to T2. B then enters
                // the lock, sees T2 differ from T, and reuses T2 without a second refresh.
                if (current == sentToken) refreshToken() else current
            } ?: ""
            // A null result, after a logout or an empty refresh body, becomes "" and the original
            // failed response is returned.
            if (s.isNotEmpty()) {
                requestBuilder?.let {
                    setHeader(s, it)
                }
                // requestBuilder now carries the new token set by setHeader.
                response.close()
                // The retried response is not inspected again, so a second token failure reaches
                // the caller as is.
                return chain.proceed(requestBuilder.build())
            }
        } else if (json.isTokenError()) {
            //如果是token错误
            reLogin()
        }
        return response
    }

    /**
     * 设置头
     */
    private fun setHeader(builder: Request.Builder) {
        val accessToken: String by Preference("access_token", "")
        val uid: String by Preference("uid", "")
        // addHeader appends rather than replaces, so this must run only once per builder.
        builder.addHeader("Cookie", "access_token=$accessToken;uid=$uid;")
    }

    /**
     * 设置头
     */
    @Throws(IOException::class)
    private fun setHeader(access_token: String, builder: Request.Builder) {
        val uid: String by Preference("uid", "")
        val cookie = "access_token=$access_token;uid=$uid;"
        // Removing first leaves only one Cookie header on the retried request.
        builder.removeHeader("Cookie")
        builder.addHeader("Cookie", cookie)
    }

    /**
     * 刷新token
     */
    @Throws(IOException::class)
    private fun refreshToken(): String? {
        var tokenBean: TokenBean? = null
        val accessToken = PreferencesUtil.getPreferences().getString("access_token", "")
        val refreshToken = PreferencesUtil.getPreferences().getString("refresh_token", "")
        val uid = PreferencesUtil.getPreferences().getString("uid", "")
        val cookie = "access_token=$accessToken;uid=$uid;"
        val call = SandanRerofit.no_intercept_service.refresh(cookie, refreshToken)
        // Blocks while the lock is held; an IOException from execute, or the one thrown below,
        // propagates out of intercept.
        val response = call.execute()
        val json = response.body()?.string()
        if (!TextUtils.isEmpty(json)) {
            tokenBean = Gson().fromJson(json, TokenBean::class.java)
            // SUCCESS stores the new tokens, TOKEN_SEVEN logs out, any other code throws.
            if (tokenBean.errcode == BaseResponse.ERRCODE.SUCCESS) {
                PreferencesUtil.getPreferences().edit().putInt("isInvalidToken", 1)
                        .putString("access_token", tokenBean.data?.access_token)
                        .putString("refresh_token", tokenBean.data?.refresh_token).apply()
            } else if (tokenBean?.errcode == BaseResponse.ERRCODE.TOKEN_SEVEN) {
                reLogin()
            } else {
                throw IOException()
            }
        } else {
            reLogin()
        }
        // Null when the body is empty or the code is TOKEN_SEVEN.
        return tokenBean?.data?.access_token
    }

    /**
     * Does nothing when the user is not logged in, so repeated token failures do not log out or
     * route to the splash screen twice.
     */
    private fun reLogin() {
        //已登录时退出登录并跳转到启动页
        if (UserManagerV2.getInstance().isLogin) {
            UserManagerV2.getInstance().logoutNotClearToken()
            // Resets the flag that a successful refresh sets to 1.
            PreferencesUtil.getPreferences().edit().putInt("isInvalidToken", 0).apply()
            RouteManager.getInstance().toSplash(UP72Application.up72Application.applicationContext)
        }
    }


}
