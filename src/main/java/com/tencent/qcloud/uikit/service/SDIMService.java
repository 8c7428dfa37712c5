/*
 * Retrofit GET declarations for history message queries. Each call passes its own Content-Type and
 * Cookie headers, and sends the group or peer id, limit and seq as string query parameters. The
 * paths start with a slash, so Retrofit resolves them against the host root and drops any path in
 * the base URL. Results arrive through RxJava Observables that run on subscription.
 */
package com.tencent.qcloud.uikit.service;

import com.tencent.qcloud.uikit.sdwork.bean.SDHisMessage;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * esGroupMessages2 hits the same endpoint as esGroupMessages but hands back the raw OkHttp
 * ResponseBody, which the subscriber must read and close.
 */
public interface SDIMService {

    // 查询群组历史消息
    @GET("/api/v1/group/messages/es")
    Observable<SDHisMessage> esGroupMessages(@Header("Content-Type") String contentType,
                                             @Header("Cookie") String cookie,
                                             @Query("group_id") String groupId,
                                             @Query("limit") String limit,
                                             @Query("seq") String seq);

    // 查询群组历史消息，返回原始响应
    @GET("/api/v1/group/messages/es")
    Observable<ResponseBody> esGroupMessages2(@Header("Content-Type") String contentType,
                                              @Header("Cookie") String cookie,
                                              @Query("group_id") String groupId,
                                              @Query("limit") String limit,
                                              @Query("seq") String seq);

    // 查询 C2C 消息
    @GET("/api/v1/user/c2c/messages")
    Observable<SDHisMessage> esC2CMessages(@Header("Content-Type") String contentType,
                                           @Header("Cookie") String cookie,
                                           @Query("other_user") String otherUser,
                                           @Query("limit") String limit,
                                           @Query("seq") String seq);
}
