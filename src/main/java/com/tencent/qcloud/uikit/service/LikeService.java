/*
 * Retrofit declarations for like-related form posts. Each method sends its arguments as
 * url-encoded fields to a path that has no leading slash, so it resolves against the base URL's
 * path. Every call returns an RxJava Observable, so the request runs only when subscribed.
 */
package com.tencent.qcloud.uikit.service;

import com.tencent.qcloud.uikit.model.GroupDetailsModel;
import com.tencent.qcloud.uikit.model.LikeModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LikeService {
    /**
     * The reply is taken as a raw String, so the Retrofit instance needs a converter that yields
     * String.
     */
    @FormUrlEncoded
    @POST("api/v1/group/do/doLikeRecord.jsp")
    Observable<String> doLikeRecord(@Field("loginUserId") String loginUserId,
                                    @Field("chatUserId") String chatUserId,
                                    @Field("chatId") String chatId,
                                    @Field("groupId") String groupId
    );
    /**
     * All five values are sent as strings, and the reply converts to a List of LikeModel.
     */
    @FormUrlEncoded
    @POST("api/v1/group/do/fetchGroupMsgLikeCount.jsp")
    Observable<List<LikeModel>> doLikeMsgCount(@Field("loginUserId") String loginUserId,
                                               @Field("chatUserId") String chatUserId,
                                               @Field("messageIds") String messageIds,
                                               @Field("groupId") String groupId,
                                               @Field("likeType") String likeType
    );

    /**
     * Posts two fields and converts the reply into a single GroupDetailsModel.
     */
    @FormUrlEncoded
    @POST("api/v1/group/do/getAllUserByPositionType.jsp")
    Observable<GroupDetailsModel> groupDetails(@Field("groupId") String groupId,
                                                 @Field("loginUserId") String loginUserId
    );
}
