/*
 * Declares the HTTP endpoints for group chat, friend lists, sharing, app config, device reporting
 * and activity cards as Retrofit methods. Each returns an RxJava Observable that issues its
 * request when subscribed. GroupRankPresenter obtains an implementation through Task.java and
 * calls groupChatView. Two styles sit side by side. Form posts to .jsp paths identify the user by
 * a numeric loginUserId field. Slash-prefixed paths take string group_id values plus Content-Type
 * or Cookie headers chosen per call, and most return the raw ResponseBody for the caller to parse.
 */
package com.up72.sandan.ui.chat;

import com.up72.sandan.model.GroupDetailsModel;
import com.up72.sandan.model.GroupModel;
import com.up72.sandan.model.GroupStatusModel;
import com.up72.sandan.model.SandanUserModel;
import com.up72.sandan.model.ShareModel;
import com.up72.sandan.model.UserModel;
import com.up72.sandan.modeltest.AppConfigBeans;
import com.up72.sandan.modeltest.GangJingScoreBean;
import com.up72.sandan.modeltest.SpamBean;
import com.up72.sandan.modeltest.StormStrikeCardModel;
import com.up72.sandan.modeltest.StromStrikeRecevice;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GroupService {
    /**
     * 群聊详情
     */
    @FormUrlEncoded
    @POST("api/v1/group/do/groupChatView.jsp")
    Observable<GroupModel> groupChatView(@Field("groupId") long groupId, @Field("loginUserId") long loginUserId);

    /**
     * 群详情
     */
    @FormUrlEncoded
    @POST("api/v1/group/do/fetchGroupDetails.jsp")
    Observable<GroupDetailsModel> groupDetails(@Field("groupId") long groupId, @Field("loginUserId") long loginUserId);

    /**
     * isMsgNotification and isTop are posted as the exact strings the caller passes; nothing here
     * limits them to particular values, and a null one is left out of the form.
     */
    @FormUrlEncoded
    @POST("api/v1/group/do/changeGroupUser.jsp")
    Observable<String> changeGroupUser(@Field("loginUserId") long loginUserId, @Field("groupId") long groupId,@Field("isMsgNotification")String isMsgNotification,
                                         @Field("isTop")String isTop);

    /**
     * Posts to the same changeGroupUser.jsp path as the method above but with only the two ids, so
     * the server receives that request without the notification or top fields.
     */
    @FormUrlEncoded
    @POST("api/v1/group/do/changeGroupUser.jsp")
    Observable<String> isCanComeGroup(@Field("loginUserId") long loginUserId, @Field("groupId") long groupId);

    /**
     * 退群
     *
     * @param groupId
     * @param userId
     */
    @FormUrlEncoded
    @POST("api/v1/group/do/outPutTheGroup.jsp")
    Observable<String> exitGroup(@Field("groupId") long groupId, @Field("loginUserId") long userId, @Field("outType") int outType);

    /**
     * 解散群
     *
     * @param groupId
     * @param userId
     */
    @FormUrlEncoded
    @POST("api/v1/group/do/delGroup.jsp")
    Observable<String> delGroup(@Field("groupId") long groupId, @Field("loginUserId") long userId);

    /**
     * 群举报
     *
     * @param groupId
     * @param userId
     * @param reportComment
     */
    @FormUrlEncoded
    @POST("api/v1/group/do/reportGroup.jsp")
    Observable<String> reportGroup(@Field("groupId") long groupId, @Field("loginUserId") long userId, @Field("reportCommet") String reportComment);

    /**
     * 当前群组信息
     *
     * @param groupId
     * @param userId
     */
    @FormUrlEncoded
    @POST("api/v1/group/do/fetchGroupDetails4ShareInfo.jsp")
    Observable<GroupModel> fetchGroupDetails(@Field("groupId") long groupId, @Field("loginUserId") long userId);

    /**
     * 群成员搜索
     *
     * @param groupId
     * @param name
     */
    @FormUrlEncoded
    @POST("api/v1/group/do/searchGroupUser.jsp")
    Observable<List<UserModel>> searchGroupUser(@Field("groupId") long groupId, @Field("nickName") String name);

    /**
     * 加入群聊
     *
     * @param groupId
     * @param loginUserId
     * @param groupKey
     */
    @FormUrlEncoded
    @POST("api/v1/group/do/joinGroup.jsp")
    Observable<String> joinGroup(@Field("groupId") long groupId, @Field("loginUserId") long loginUserId, @Field("teamId") String groupKey);

    /**
     * 举报用户
     *
     * @param loginUserId
     * @param reportType
     * @param targetUserId
     * @param reportComment
     * @param isUserBlack
     */
    @FormUrlEncoded
    @POST("api/v1/account/user/do/reportUser.jsp")
    Observable<String> reportUser(@Field("loginUserId") long loginUserId, @Field("reportType") String reportType,
                                  @Field("targetUserId") String targetUserId, @Field("reportComment") String reportComment,
                                  @Field("isUserBlack") String isUserBlack);

    /**
     * 发免打扰信息
     *
     * @param loginUserId
     * @param groupId
     * @param userId
     * @param nickName
     * @param isMsgNotification
     * @param isTop
     * @param type
     */
    @FormUrlEncoded
    @POST("api/v1/group/do/changeGroupUserPositionType.jsp")
    Observable<String> groupSetting(@Field("loginUserId") long loginUserId,@Field("groupId") long groupId,@Field("userId")String userId,
                                    @Field("nickName")String nickName,@Field("isMsgNotification")String isMsgNotification,
                                    @Field("isTop")String isTop,@Field("type")int type);
    /**
     * 修改成员昵称
     *
     * @param groupId
     * @param loginUserId
     * @param nickName
     */
    @FormUrlEncoded
    @POST("api/v1/group/do/modifyMemberName.jsp")
    Observable<String> modifyMemberName(@Field("groupId") long groupId, @Field("loginUserId") long loginUserId, @Field("nickName") String nickName);

    /**
     * 修改群聊信息
     *
     * @param groupId
     * @param groupAvatarImg
     * @param groupName
     * @param details
     */
    @FormUrlEncoded
    @POST("api/v1/group/do/updateGroupMessage.jsp")
    Observable<String> updateGroupMessage(@Field("groupId") long groupId,
                                          @Field("groupAvatarImg") String groupAvatarImg,
                                          @Field("groupName") String groupName,
                                          @Field("details") String details);

    /**
     * 设置队伍信息
     *
     * @param groupId
     */
    @FormUrlEncoded
    @POST("api/v1/group/do/updateTeamMes.jsp")
    Observable<String> updateTeamMes(@Field("groupId") long groupId
            , @Field("loginUserId") long loginUserId
            , @Field("teamAName") String teamAName
            , @Field("teamAAvatarImg") String teamAAvatarImg
            , @Field("teamAPosition") String teamAPosition
            , @Field("teamBName") String teamBName
            , @Field("teamBAvatarImg") String teamBAvatarImg
            , @Field("teamBPosition") String teamBPosition);

    /**
     * 发送私信
     *
     * @param fromAccount
     * @param toAccount
     * @param message
     */
    @FormUrlEncoded
    @POST("api/v1/send/sendMessageToUser.jsp")
    Observable<String> sendMsgPerson(@Field("fromAccount") long fromAccount, @Field("toAccount") String toAccount, @Field("message") String message);

    /**
     * 获取sandan所有好友
     *
     * @param loginUserId 用户id
     */
    @FormUrlEncoded
    @POST("api/v1/group/do/friendsList.jsp")
    Observable<List<SandanUserModel>> sanDanUser(@Field("loginUserId") long loginUserId, @Field("nickName") String nickName);

    /**
     * 获取微信好友，qq好友
     * qq好友，微信好友，sandan好友的用户model使用的是同一个
     *
     * @param nickname:搜索使用
     */
    @GET("/api/v1/user/concern")
    Observable<SandanUserModel> getSandanFriends(@Query("nickname") String nickname, @Query("page") int page, @Query("limit") int limit);

    /**
     * 分享
     *
     * @param groupId     群id
     * @param shareTypeId 平台
     */
    @FormUrlEncoded
    @POST("api/v1/content/do/fetchGroupShareContent.jsp")
    Observable<ShareModel> getShare(@Field("groupId") long groupId, @Field("shareType") String shareTypeId);


    /**
     * app当前版本信息
     */
    @GET("/api/v1/common/config/json")
    Observable<AppConfigBeans> getAppConfig(@Query("group_key") String group_key, @Query("tag_key") String tag_key);

    /**
     * 钢镚分数
     */
    @GET("/api/v1/common/config/json")
    Observable<GangJingScoreBean> getGangJingScoreBeanConfig(@Query("group_key") String group_key, @Query("tag_key") String tag_key);

    /**
     * The three config methods share one URL and the same group_key and tag_key query parameters,
     * and only the declared return type differs. The caller's keys must select JSON shaped like
     * SpamBean, since this method converts whatever comes back into that type.
     */
    @GET("/api/v1/common/config/json")
    Observable<SpamBean> getSpamBeanConfig(@Query("group_key") String group_key, @Query("tag_key") String tag_key);

    /**
     * 上传设备信息
     *
     * @param Content_Type   application/x-www-form-urlencoded
     * @param version        设备版本
     * @param version_name   设备版本名称
     * @param device_name    设备名称
     * @param device_model   设备机型
     * @param system_name    系统名称
     * @param system_version 系统版本
     * @param uuid           终端唯一标识
     * @param network        网络类型
     * @param memory         内存大小
     * @param language       语言
     * @param screen_width   屏幕宽度
     * @param screen_height  屏幕高度
     * @param screen_dpi     屏幕dpi
     */
    @POST("/api/v1/common/history/ip")
    @FormUrlEncoded
    Observable<ResponseBody> reportDeviceInfo(@Header("Content-Type") String Content_Type, @Field("version") String version,
                                              @Field("version_name") String version_name, @Field("device_name") String device_name,
                                              @Field("device_model") String device_model, @Field("system_name") String system_name,
                                              @Field("system_version") String system_version, @Field("uuid") String uuid,
                                              @Field("network") String network, @Field("memory") String memory
            , @Field("language") String language, @Field("screen_width") String screen_width
            , @Field("screen_height") String screen_height, @Field("screen_dpi") String screen_dpi);

    /**
     * Sends is_top as an int and no Cookie header. updataGroupUser below posts to the same path
     * with a Cookie, a nickname and a String is_top. The caller supplies the Content-Type header
     * on every call. The result is the unconverted ResponseBody, which the subscriber must read
     * and close.
     */
    @POST("/api/v1/group/user/update")
    @FormUrlEncoded
    Observable<ResponseBody> groupUserUpdate(@Header("Content-Type") String Content_Type, @Field("group_id") String group_id, @Field("is_top") int is_top);

    /**
     * 更新队伍信息
     *
     * @param Content_Type 类型  application/x-www-form-urlencoded
     * @param group_id     组Id
     * @param rteam_id     右队id
     * @param rteam_avatar 右队logo
     * @param rteam_name   右队name
     * @param lteam_id     左队id
     * @param lteam_avatar 左队logo
     * @param lteam_name   左队name
     */
    @POST("/api/v1/group/team/update")
    @FormUrlEncoded
    Observable<ResponseBody> updateTeamInfo(@Header("Content-Type") String Content_Type, @Field("group_id") String group_id
            , @Field("rteam_id") String rteam_id
            , @Field("rteam_avatar") String rteam_avatar
            , @Field("rteam_name") String rteam_name
            , @Field("lteam_id") String lteam_id
            , @Field("lteam_avatar") String lteam_avatar
            , @Field("lteam_name") String lteam_name);

    /**
     * 暴击卡个数
     */
    @GET("/api/v1/activity/crit/count")
    Observable<StormStrikeCardModel> getStormStrikeCardCount();


    /**
     * 领取暴击卡
     * @param Content_Type
     */
    @POST("/api/v1/activity/crit/receive")
    Observable<StromStrikeRecevice> getStormStrikeReceive(@Header("Content-Type") String Content_Type);

    /**
     * Overloads the form-post groupDetails above. Java picks the overload by argument types:
     * (long, long) there, (String, String) here. So the type of the ids passed decides which
     * endpoint is called and which response type comes back.
     */
    @GET("/api/v1/group/details")
    Observable<ResponseBody> groupDetails(@Header("Cookie") String cookie, @Query("group_id") String group_id);

    /**
     * Paging values are passed as strings, and a null keyword, page or limit drops that query
     * parameter. A Content-Type header is sent even though this GET carries no body.
     */
    @GET("/api/v1/group/members")
    Observable<ResponseBody> groupMembers(@Header("Content-Type") String Content_Type, @Header("Cookie") String cookie,
                                          @Query("group_id") String group_id, @Query("keyword") String keyword,
                                          @Query("page") String page, @Query("limit") String limit);

    /**
     * Quits through the cookie-authenticated path; exitGroup instead posts to a .jsp path with
     * loginUserId and an outType code.
     */
    @POST("/api/v1/group/quit")
    @FormUrlEncoded
    Observable<ResponseBody> groupQuit(@Header("Content-Type") String Content_Type, @Header("Cookie") String cookie,
                                       @Field("group_id") String group_id);

    /**
     * A null nickname or is_top is left out of the form entirely rather than sent as an empty
     * value.
     */
    @POST("/api/v1/group/user/update")
    @FormUrlEncoded
    Observable<ResponseBody> updataGroupUser(@Header("Content-Type") String Content_Type, @Header("Cookie") String cookie,
                                             @Field("group_id") String group_id, @Field("nickname") String nickname,
                                             @Field("is_top") String is_top);

    /**
     * Reads a per-group list from the same cookie and group_id inputs as msgCountList below; both
     * return raw bodies that the caller parses and closes.
     */
    @GET("/api/v1/group/popular_list")
    Observable<ResponseBody> popularList(@Header("Cookie") String cookie, @Query("group_id") String group_id);

    /**
     * Same request shape as popularList, differing only in path.
     */
    @GET("/api/v1/group/msg_count_list")
    Observable<ResponseBody> msgCountList(@Header("Cookie") String cookie, @Query("group_id") String group_id);
}
