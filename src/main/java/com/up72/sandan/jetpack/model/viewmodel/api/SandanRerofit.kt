/*
 * Builds the Retrofit services for SandanService on top of BaseRetrofit, both created lazily on
 * first access. handleBuilder gives the OkHttp client a disk cache, TokenIntercept, and an
 * interceptor that serves cached responses when the device is offline.
 */
package com.up72.sandan.jetpack.model.viewmodel.api

import com.up72.sandan.UP72Application
import com.up72.sandan.jetpack.base.BaseRetrofit
import com.up72.sandan.jetpack.net.NetWorkUtils
import java.io.File
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.OkHttpClient

object SandanRerofit : BaseRetrofit() {

    val service: SandanService by lazy {
        getService(SandanService::class.java, SandanService.BASE_URL)
    }

    val no_intercept_service: SandanService by lazy {
        getNoInterceptService(SandanService::class.java, SandanService.BASE_URL)
    }

    override fun handleBuilder(builder: OkHttpClient.Builder) {
        val cacheFile = File("${UP72Application.up72Application.cacheDir}/responses")
        // 10 * 1024 * 1024 = 10,485,760 bytes of cache under cacheDir/responses.
        builder.cache(Cache(cacheFile, 10 * 1024 * 1024))
                .addInterceptor(TokenIntercept())
                .addInterceptor { chain ->
                    var request = chain.request()
                    // When offline, FORCE_CACHE lets OkHttp answer only from cache; with no cached
                    // copy, OkHttp returns a 504 response instead of going to the network.
                    if (!NetWorkUtils.isNetworkAvailable(UP72Application.up72Application)) {
                        request = request.newBuilder()
                                .cacheControl(CacheControl.FORCE_CACHE)
                                .build()
                    }
                    return@addInterceptor chain.proceed(request)
                }
    }

}
