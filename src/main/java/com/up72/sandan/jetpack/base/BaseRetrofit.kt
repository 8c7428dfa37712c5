/*
 * Builds Retrofit service proxies over OkHttp with Gson conversion. The two client variants share
 * body logging, 30-second timeouts and retry on connection failure. Only the client behind
 * getService lets a subclass extend its builder through handleBuilder. Both client properties are
 * getters, so each getService or getNoInterceptService call builds a new OkHttpClient and
 * Retrofit; callers keep the returned service to reuse it.
 */
package com.up72.sandan.jetpack.base

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class BaseRetrofit {
    companion object{
        /**
         * Seconds. The same value is used for the connect, write and read timeouts.
         */
        private const val TIME_OUT = 30
    }

    private val client: OkHttpClient
        get(){
            val builder = OkHttpClient.Builder()
            val httpLoggingInterceptor = HttpLoggingInterceptor()
            // BODY logs headers and full request and response bodies for every call.
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(httpLoggingInterceptor)
                .connectTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
                .readTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
            handleBuilder(builder)
            return builder.build()
        }


    private val noInterceptClient: OkHttpClient
        get() {
            val builder = OkHttpClient.Builder()
            val httpLoggingInterceptor = HttpLoggingInterceptor()
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(httpLoggingInterceptor)
                .connectTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
                .readTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
            return builder.build()
        }


    /**
     * Runs on each getService client build after the defaults are set, so values set here, such as
     * a longer timeout, win. Interceptors added here run after the logger, so logged requests do
     * not show their changes.
     */
    protected abstract fun handleBuilder(builder: OkHttpClient.Builder)
    /**
     * Retrofit rejects a baseUrl whose path does not end in a slash, so the URL must end in one.
     */
    fun <S : Any> getService(serviceClass: Class<S>, baseUrl: String): S {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(serviceClass)
    }

    fun <S : Any> getNoInterceptService(serviceClass: Class<S>, baseUrl: String): S {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(noInterceptClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(serviceClass)
    }
}
