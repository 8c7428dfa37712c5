/*
 * Builds one shared Retrofit instance on first access, with Gson converting bodies and an OkHttp
 * client with a 30-second connect timeout. TokenIntercept is added before the logging interceptor,
 * so BASIC logging sees each request after TokenIntercept has handled it.
 */
package com.up72.sandan.ui.chat.model.manager

import com.up72.sandan.net.TokenIntercept

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object HttpManager {

    val retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(com.up72.sandan.task.Task.baseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .client(
                OkHttpClient
                    .Builder()
                    .addInterceptor(TokenIntercept())
                    .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .build()
            )
            .build()
    }

}
