/*
 * Declares the app's Retrofit endpoints for device tokens, version checks, code parsing and user
 * device data. Each method returns a cold Observable, so no request is sent until a caller
 * subscribes, as the presenters do.
 */
package com.up72.sandan.ui;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths starting with a slash replace any path in the base URL, while those without one are
 * appended to it. Methods returning ResponseBody leave parsing to the caller, which reads the raw
 * body with Gson.
 */
public interface MainService {

    /**
     * 上传设备token
     */

    @POST("/api/v1/user/device_token")
    @FormUrlEncoded
    Observable<ResponseBody> postDeviceToken(@Header("Content-Type") String content_type,
                                             @Field("device_token") String device_token);


    /**
     * 版本检测接口
     */
    @GET("/api/v2/common/version")
    Observable<ResponseBody> getApkInfo(@Query("platform") String platform, @Query("current_version") String current_version, @Query("current_version_name") String current_version_name);


    /**
     * 解析口令
     */

    @POST("/api/v1/common/clipboard")
    @FormUrlEncoded
    Observable<ResponseBody> parsePkCode(@Header("Content-Type") String content_type,
                                         @Field("text") String text);

    /**
     * 请求签名
     */
    @FormUrlEncoded
    @POST("api/v1/account/user/do/fetchUserSign.jsp")
    Observable<String> getUserSign(@Field("loginUserId") long loginUserId);

    /**
     * 删除设备信息
     */
    @FormUrlEncoded
    @POST("api/v1/account/login/do/deleteDeviceMes.jsp")
    Observable<String> deleteDeviceMes(@Field("userId") long userId);

    /**
     * 获取后台存储的设备信息
     */
    @FormUrlEncoded
    @POST("api/v1/account/login/do/userDeviceMes.jsp")
    Observable<String> userDeviceMes(@Field("userId") long userId);
}
