package com.up72.sandan.task;

import com.up72.sandan.net.TokenIntercept;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit services the presenters call. javaTest(..) serves the current API
 * (/api/v1, /api/v2 paths), java(..) the first-generation Java endpoints (api/v1/....jsp paths);
 * both go to the one backend host below, with the session cookie and token refresh of
 * {@link TokenIntercept}. createToken(..) has no TokenIntercept: it serves the refresh itself.
 */
public class Task {
    /** The app's backend host: the setting {@code sandan.api.url}, else the app's given host. */
    public static final String BASE_URL_PROPERTY = "sandan.api.url";
    private static final String DEFAULT_BASE_URL = "https://api.example/";

    private static final ConcurrentHashMap<String, Retrofit> RETROFITS = new ConcurrentHashMap<>();

    public static String baseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    public static <T> T javaTest(Class<T> service) {
        return retrofit(true).create(service);
    }

    public static <T> T java(Class<T> service) {
        return retrofit(true).create(service);
    }

    public static <T> T createToken(Class<T> service) {
        return retrofit(false).create(service);
    }

    private static Retrofit retrofit(boolean withToken) {
        Retrofit shared = RETROFITS.computeIfAbsent(baseUrl(), base -> new Retrofit.Builder()
                .baseUrl(base)
                .client(new OkHttpClient.Builder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build());
        if (!withToken) {
            return shared;
        }
        // each service's client adds the TokenIntercept; the clients share one connection pool and
        // dispatcher.
        OkHttpClient client = ((OkHttpClient) shared.callFactory()).newBuilder().addInterceptor(new TokenIntercept()).build();
        return shared.newBuilder().client(client).build();
    }
}
