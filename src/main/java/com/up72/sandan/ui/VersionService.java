/*
 * Declares one Retrofit form post that fetches version info for a device type as a VersionModel.
 */
package com.up72.sandan.ui;

import com.up72.sandan.model.VersionModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VersionService {
    @POST("api/v1/baseAppVersion/getVersion.jsp")
    @FormUrlEncoded
    Observable<VersionModel> getVersionInfo(@Field("deviceType") int type);
}
