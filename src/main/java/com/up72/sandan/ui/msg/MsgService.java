/*
 * Declares the HTTP endpoints the message screens use, as a Retrofit interface whose methods each
 * return an RxJava Observable of the parsed or raw response. Form-encoded POSTs under the chat
 * paths take the current user and the other party's id and page through lists or set per-chat
 * flags. GET calls page with a page number and limit, and the blacklist calls add or remove a
 * user. Paths starting with "/" resolve from the host root and drop any path on the base URL.
 * Paths without it are appended to the base URL.
 */
package com.up72.sandan.ui.msg;

import com.up72.sandan.model.BlackUsersModel;
import com.up72.sandan.model.MsgModel;
import com.up72.sandan.model.SandanUserModel;
import com.up72.sandan.model.SandanUserModel2;
import com.up72.sandan.modeltest.chatmodel.SessionModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime. With the RxJava adapter, a request is sent only
 * when the returned Observable is subscribed. Each new subscription sends the request again.
 * Methods returning ResponseBody hand back the unparsed body, so the caller must read and close
 * it.
 */
public interface MsgService {

    /**
     * 消息列表.
     *
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("api/v1/chat/do/fetchListUserMessage.jsp")
    Observable<List<MsgModel>> getMsgList(@Field("loginUserId") String loginUserId, @Field("pageNumber") int pageNumber);

    /**
     * 获取私信列表
     *
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("api/v1/chat/do/fetchListChat.jsp")
    Observable<List<MsgModel>> getPrivateMsgList(@Field("loginUserId") String loginUserId, @Field("pageNumber") int pageNumber);

    /**
     * 获取聊天设置
     *
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("api/v1/chat/do/fetchChatSetInfo.jsp")
    Observable<SandanUserModel> fetchChatSetInfo(@Field("loginUserId") String loginUserId, @Field("receiveUserId") String receiveUserId);


    /**
     * 更新悬浮聊天窗状态
     *
     * @param loginUserId   当前用户ID
     * @param receiveUserId 接收人用户ID
     * @param isOverhead    悬浮状态
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("api/v1/chat/do/updateIsOverheadStatus.jsp")
    Observable<String> updateIsOverheadStatus(@Field("loginUserId") long loginUserId, @Field("receiveUserId") String receiveUserId, @Field("isOverhead") String isOverhead);


    /**
     * 更新用户拉黑状态
     *
     * @param loginUserId   当前用户ID
     * @param receiveUserId 接收人用户ID
     * @param isUserBlack   拉黑状态
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("api/v1/chat/do/updateUserBlackStatus.jsp")
    Observable<String> updateUserBlackStatus(@Field("loginUserId") long loginUserId, @Field("receiveUserId") String receiveUserId, @Field("isUserBlack") String isUserBlack);

    /**
     * 更新聊天窗状态
     *
     * @param loginUserId   当前用户ID
     * @param receiveUserId 接收人用户ID
     * @param status        聊天窗口状态
     * @return 返回结果
     */
    @FormUrlEncoded
    @POST("api/v1/chat/do/updateChatWinStatus.jsp")
    Observable<String> updateChatWinStatus(@Field("loginUserId") long loginUserId, @Field("receiveUserId") String receiveUserId, @Field("status") String status);


    /**
     * 系统消息.
     *
     * @return 返回结果
     */
    @GET("/api/v1/message/getsysmsgs")
    Observable<ResponseBody> systeam(@Query("page") int page, @Query("limit") int limit);

    /**
     * 用户信息.
     *
     * @return 返回结果
     */
    @GET("/api/v1/user/data")
    Observable<SandanUserModel2> getUserInfo(@Query("uid") String uid, @Query("page") int page, @Query("limit") int limit);

    /**
     * Relative path, so unlike the neighbouring "/api/..." endpoints it keeps the base URL's path
     * prefix. The server decides what page numbering starts at; the shown code doesn't fix it.
     */
    @GET("api/v1/user/chat/me")
    Observable<SessionModel> getSessionList(@Query("page") int page, @Query("limit") int limit);

    /** 拉黑用户 */
    @FormUrlEncoded
    @POST("/api/v2/friendship/me/blacklist/add")
    Observable<ResponseBody> addToBlack(@Header("Content-Type") String contentType, @Field("black_uid") String blackUid);

    /** 取消拉黑 */
    @FormUrlEncoded
    @POST("/api/v2/friendship/me/blacklist/remove")
    Observable<ResponseBody> removeFromBlack(@Header("Content-Type") String contentType, @Field("black_uid") String blackUid);

    /** 查询关注状态 */
    @GET("/api/v1/friendship/other")
    Observable<ResponseBody> getIsFollow(@Query("uid") String uid);

    /** 获取黑名单列表 */
    @GET("/api/v1/friendship/me/blacklist")
    Observable<BlackUsersModel> getBlackList(@Query("page") int page, @Query("limit") int limit);
}
