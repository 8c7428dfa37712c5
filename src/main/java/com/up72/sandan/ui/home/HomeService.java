/*
 * Each method maps to one endpoint, with query parameters on GETs and form-encoded fields on
 * POSTs. Each returns the raw ResponseBody as an RxJava Observable, so callers parse the JSON
 * themselves. The POST methods take their Content-Type header from the caller, and page, limit and
 * ids are all passed as strings.
 */
package com.up72.sandan.ui.home;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Groups on the home screen, their categories and types, search, and creating a group.
 */
public interface HomeService {

    /** 首页已加入的群组 */
    @GET("/api/v1/group/home/join")
    Observable<ResponseBody> hometeam(@Query("mode_type") String mode_type, @Query("page") String page, @Query("limit") String limit);

    /** 首页推荐群组（group_type 0 为全部） */
    @GET("/api/v1/group/home/recommend")
    Observable<ResponseBody> recommendList(@Query("group_type") String group_type, @Query("page") String page, @Query("limit") String limit);

    /** 推荐广场的分类 */
    @GET("/api/v1/group/category")
    Observable<ResponseBody> groupTabTitle();

    /** 建群时可选的群类型 */
    @GET("/api/v1/group/type")
    Observable<ResponseBody> homeGroupType();

    /**
     * Creates a group. Retrofit leaves a field out of the body when its argument is null, while an
     * empty string is sent as an empty field.
     */
    @FormUrlEncoded
    @POST("/api/v1/group/create")
    Observable<ResponseBody> createGroup(@Header("Content-Type") String contentType, @Field("mode_type") String mode_type,
                                         @Field("group_avatar") String group_avatar, @Field("group_type") String group_type,
                                         @Field("introduce") String introduce, @Field("group_name") String group_name,
                                         @Field("rteam_name") String rteam_name, @Field("rteam_avatar") String rteam_avatar,
                                         @Field("lteam_name") String lteam_name, @Field("lteam_avatar") String lteam_avatar);

    /**
     * Searches users by keyword, paged like the other lists with page and limit.
     */
    @GET("/api/v1/search/user")
    Observable<ResponseBody> searchUser(@Query("keyword") String keyword, @Query("page") String page, @Query("limit") String limit);

    /**
     * Searches groups; SearchGroupPresenter passes is_share through unchanged.
     */
    @GET("/api/v1/search/group")
    Observable<ResponseBody> searchGroup(@Query("keyword") String keyword, @Query("page") String page, @Query("limit") String limit, @Query("is_share") String is_share);

    /** 修改群信息：empty fields stay as they are */
    @FormUrlEncoded
    @POST("/api/v1/group/update")
    Observable<ResponseBody> groupUpdate(@Header("Content-Type") String contentType, @Field("group_id") String group_id,
                                         @Field("group_name") String group_name, @Field("group_avatar") String group_avatar,
                                         @Field("introduce") String introduce);

    @GET("/api/v1/group/details")
    Observable<ResponseBody> groupDetailsList(@Query("group_id") String group_id);

    @GET("/api/v1/group/msg_count_list")
    Observable<ResponseBody> msgCountList(@Query("group_id") String group_id);

    /** mode: the message's new status (4 deleted, 6 revoked); type: 1 a group message, 2 a C2C one (as RequestService.updateMsg) */
    @FormUrlEncoded
    @POST("/api/v1/message/update")
    Observable<ResponseBody> updateMsg(@Header("Content-Type") String contentType, @Field("mode") String mode, @Field("type") String type,
                                       @Field("target_id") String target_id, @Field("seq") String seq, @Field("rand") String rand, @Field("time") String time);

    /**
     * text_json is sent as one URL-encoded form field, so the caller serialises the JSON
     * beforehand.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/send_to_admin")
    Observable<ResponseBody> sendToAdmin(@Header("Content-Type") String contentType, @Field("text_json") String text_json);
}
