/*
 * Declares Retrofit endpoints for sharing: two form posts to the same share path and a GET that
 * reports a finished share by id.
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
 * getShareId and shareSave hit one URL and differ only in the form fields sent; a null field
 * argument is left out of the form by Retrofit.
 */
public interface ShareService {
    /**
     * 获取分享Id
     */
    @POST("/api/v2/user/share")
    @FormUrlEncoded
    Observable<ResponseBody> getShareId(@Header("Content-Type") String content_type, @Field("share_type") String share_type, @Field("article_id") String article_id
            , @Field("son_ids") String son_ids);

    /**
     * 发送分享请求
     */
    @POST("/api/v2/user/share")
    @FormUrlEncoded
    Observable<ResponseBody> shareSave(@Header("Content-Type") String content_type, @Field("share_type") String share_type, @Field("share_content") String share_content
            , @Field("page_img") String page_img, @Field("page_title") String page_title, @Field("page_content") String page_content, @Field("article_id") String article_id);

    /**
     * 发送分享请求提交成功分享
     */
    @GET("/api/v1/common/share")
    Observable<ResponseBody> shareGet(@Query("share_id") String shareId);
}
