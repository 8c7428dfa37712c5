/*
 * Retrofit interface for the group chat, crit card activity, feedback, message update and visitor
 * tracking endpoints. Most methods return a Call for the caller to execute or enqueue. sendToAdmin
 * instead returns an RxJava Observable. Each POST method takes its Content-Type header as an
 * argument from the caller. All ids, counts and sequence values are passed as strings, so callers
 * convert numbers before calling.
 */
package com.up72.sandan.ui.chat

import com.up72.sandan.base.BaseResponse
import com.up72.sandan.ui.chat.model.bean.CritCardRps
import com.up72.sandan.ui.chat.model.bean.GroupInfoRps
import com.up72.sandan.ui.chat.model.bean.GroupIsJoinRps
import com.up72.sandan.ui.chat.model.bean.GroupJoinRps
import com.up72.sandan.ui.chat.model.bean.GroupMessageRps
import com.up72.sandan.ui.chat.model.bean.GroupRankRps
import com.up72.sandan.ui.chat.model.bean.PkCodeRps
import com.up72.sandan.ui.chat.model.bean.ReceiveCritCardRps

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface RequestService {
    @FormUrlEncoded
    @POST("/api/v1/group/join")
    fun joinGroup(
        @Header("Content-Type") contentType: String,
        @Field("group_id") groupId: String,
        @Field("team_id") teamId: String,
        @Field("source") source: String,
        @Field("source_param") source_param: String
    ): Call<GroupJoinRps>


    /**
     * group_id is appended to the URL as a query parameter, e.g. ?group_id=12.
     */
    @GET("/api/v1/group/details")
    fun groupDetailsList(@Query("group_id") groupId: String): Call<GroupInfoRps>

    /**
     * Returns the group's ranking by message count, typed as GroupRankRps.
     */
    @GET("/api/v1/group/msg_count_list")
    fun groupRankList(@Query("group_id") groupId: String): Call<GroupRankRps>

    /**
     * Returns a raw ResponseBody, so the caller reads the result itself and must close the body.
     */
    @FormUrlEncoded
    @POST("/api/v1/group/leave")
    fun leaveChat(
        @Header("Content-Type") contentType: String,
        @Field("group_id") groupId: String
    ): Call<ResponseBody>

    /**
     * Typed as GroupIsJoinRps, holding whether the current user has joined the given group.
     */
    @GET("/api/v1/group/is_join")
    fun groupIsJoin(@Query("group_id") groupId: String): Call<GroupIsJoinRps>

    /**
     * Takes no parameters, so the request carries only what the client adds to every call.
     */
    @GET("/api/v1/activity/crit/count")
    fun getCritCard(): Call<CritCardRps>

    //领取卡牌
    @POST("/api/v1/activity/crit/receive")
    fun receiveCrit(@Header("Content-Type") contentType: String): Call<ReceiveCritCardRps>

    /**
     * Both group_id and team_id are required query values.
     */
    @GET("/api/v1/group/pkcode")
    fun getPkCode(
        @Query("group_id") groupId: String,
        @Query("team_id") teamId: String
    ): Call<PkCodeRps>

    /**
     * limit and seq are sent as query strings alongside group_id, and the result is parsed as
     * GroupMessageRps.
     */
    @GET("/api/v1/group/messages/es")
    fun getGroupMessage(
        @Query("group_id") groupId: String,
        @Query("limit") limit: String,
        @Query("seq") seq: String
    ): Call<GroupMessageRps>

    //帮助与反馈
    @FormUrlEncoded
    @POST("/api/v1/user/send_to_admin")
    fun sendToAdmin(
        @Header("Content-Type") contentType: String,
        @Field("text_json") text_json: String
    ): Observable<ResponseBody>

    // 更新消息
    @FormUrlEncoded
    @POST("/api/v1/message/update")
    fun updateMsg(
        @Header("Content-Type") contentType: String,
        @Field("mode") mode: String,
        @Field("type") type: String,
        @Field("target_id") target_id: String,
        @Field("seq") seq: String,
        @Field("rand") rand: String,
        @Field("time") time: String
    ): Call<ResponseBody>

    // 游客埋点
    @FormUrlEncoded
    @POST("/api/v1/group/history/add")
    fun visitChat(
        @Header("Content-Type") contentType: String,
        @Field("group_id") groupId: String,
        @Field("source") source: String,
        @Field("source_param") source_param: String
    ): Call<BaseResponse>
}
