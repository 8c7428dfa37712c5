/*
 * Declares the Retrofit endpoints for loading group and one-to-one message history. Each takes a
 * Content-Type header plus limit and seq query values sent as strings, e.g. "50" and "0".
 */
package com.up72.sandan.ui.chat.model;

import com.up72.sandan.ui.chat.model.bean.SDIMMessageData;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface SDIMService {

    @GET("/api/v1/group/messages/es")
    Observable<SDIMMessageData> esGroupMessages(
            @Header("Content-Type") String contentType,
            @Query("group_id") String groupId,
            @Query("limit") String limit,
            @Query("seq") String seq
            );

    /**
     * Hits the same endpoint as esGroupMessages but returns the raw body, so the caller parses it,
     * as GroupInviteModel does with Gson.
     */
    @GET("/api/v1/group/messages/es")
    Observable<ResponseBody> esGroupMessages2(
            @Header("Content-Type") String contentType,
            @Query("group_id") String groupId,
            @Query("limit") String limit,
            @Query("seq") String seq
    );





    @GET("/api/v1/user/c2c/messages")
    Observable<SDIMMessageData> esC2CMessages(
            @Header("Content-Type") String contentType,
            @Query("other_user") String otherUser,
            @Query("limit") String limit,
            @Query("seq") String seq
    );
}
