package com.up72.sandan.ui.home;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The upload credentials (STS) that STSGetter hands to the OSS SDK.
 */
public interface OssStsService {
    @GET("/api/v1/common/oss/sts")
    Call<ResponseBody> getOssSts();
}
