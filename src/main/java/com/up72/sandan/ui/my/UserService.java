package com.up72.sandan.ui.my;

import com.up72.sandan.model.ActModel;
import com.up72.sandan.model.BlackListModel;
import com.up72.sandan.model.BlackModel;
import com.up72.sandan.model.SearchGroupModel;
import com.up72.sandan.model.UserBigModel;
import com.up72.sandan.model.UserInfoGroupModel;
import com.up72.sandan.model.UserListModel;
import com.up72.sandan.model.UserModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserService {

    /**
     * Returns the raw body. The caller reads it once and parses it itself.
     */
    @GET("/api/v1/user/me")
    Observable<ResponseBody> userInfoV2();

    /**
     * 即时通讯---拉取群组列表
     *
     * @param authorization 用户凭证
     * @param page
     * @param pageSize
     * @param group_name    查询群的群名,可不传
     * @return
     */
    @GET("/api/v1/user/group")
    Observable<ResponseBody> myGroupList(@Header("Content-Type") String authorization, @Query("page") String page, @Query("limit") String pageSize, @Query("search_group_name") String group_name);

    /**
     * 即时通讯---强制退群
     *
     * @param authorization 用户凭证
     * @param group_id      群号
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v1/group/leave")
    Observable<ResponseBody> leaveChat(@Header("Content-Type") String authorization, @Field("group_id") String group_id);

    /**
     * 即时通讯---查看群状态
     *
     * @param group_id 群号
     * @return
     */
    @GET("/api/v1/group/status")
    Observable<ResponseBody> status(@Query("group_id") String group_id);

    /**
     * 即时通讯---上报此用户在此频道中的访问
     *
     * @param groupId 群号
     * @param source  访问来源渠道   0 选择器 1>查询器2>同人 3> 推荐
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v1/group/history/add")
    Observable<ResponseBody> visitChat(@Header("Content-Type") String authorization, @Field("group_id") String groupId,
                                       @Field("source") String source, @Field("source_param") String source_param);

    /**
     * 从IM中查询自己所在的群组的信息
     *
     * @param searchContent
     * @param pageNum
     * @return
     */
    @POST("api/v1/account/user/do/fetchMyJoinGroupList.jsp")
    @FormUrlEncoded
    Observable<List<SearchGroupModel>> fetchMyJoinGroupList(@Field("loginUserId") long loginUserId,
                                                            @Field("searchContent") String searchContent,
                                                            @Field("pageNum") int pageNum);


    /**
     * 配置消息
     *
     * @param loginUserId 登录用户编号
     * @return
     */
    @POST("api/v1/account/user/do/configMessage.jsp")
    @FormUrlEncoded
    Observable<BlackModel> configMessage(@Field("loginUserId") long loginUserId);

    /**
     * 进行配置的编辑
     *
     * @param loginUserId 登录用户编号
     * @param editType    方向城市行业选定 1 为方向 2 为城市 3 为行业
     * @param editCode    配置编码
     * @return
     */
    @POST("api/v1/account/user/do/setConfigMessage.jsp")
    @FormUrlEncoded
    Observable<String> settings(@Field("loginUserId") long loginUserId, @Field("editType") int editType, @Field("editCode") int editCode);


    /**
     * 校验验证码
     *
     * @param mobileNum
     * @param code
     * @return
     */
    @POST("api/v1/account/code/do/checkValiCode.jsp")
    @FormUrlEncoded
    Observable<String> checkValiCode(@Field("mobileNum") String mobileNum, @Field("code") String code);

    /**
     * This and the other endpoints that return a model type or String depend on the converters
     * registered with Retrofit. A response the converter cannot parse arrives as an error, not in
     * onNext.
     */
    @POST("api/v1/account/user/do/editUserMobileNum.jsp")
    @FormUrlEncoded
    Observable<UserModel> editUserMobileNum(@Field("mobileNum") String mobileNum, @Field("loginUserId") long loginUserId);

    /**
     * 获取当前用户的信息
     *
     * @return
     */
    @POST("api/v1/account/user/do/myInfo.jsp")
    @FormUrlEncoded
    Observable<UserBigModel> userInfo(@Field("loginUserId") long loginUserId);

    /**
     * 查看用户索引信息
     *
     * @param loginUserId
     * @param targetUserId
     * @return
     */
    @POST("api/v1/account/user/do/fetchUserIndexInfo.jsp")
    @FormUrlEncoded
    Observable<UserInfoGroupModel> fetchUserIndexInfo(@Field("loginUserId") long loginUserId, @Field("targetUserId") long targetUserId);

    /**
     * 用户请求牛人
     *
     * @param loginUserId
     * @param searchContent
     * @param pageNumber
     * @return
     */
    @POST("api/v1/account/user/do/fetchStarUserList.jsp")
    @FormUrlEncoded
    Observable<List<UserListModel>> fetchStarUserList(@Field("loginUserId") long loginUserId,
                                                      @Field("searchContent") String searchContent,
                                                      @Field("pageNum") int pageNumber);


    /**
     * 拉取我感兴趣的玩家列表
     *
     * @param loginUserId
     * @param searchContent
     * @param pageNumber
     * @return
     */
    @POST("api/v1/account/user/do/fetchStarMineUserList.jsp")
    @FormUrlEncoded
    Observable<List<UserListModel>> fetchStarMineUserList(@Field("loginUserId") long loginUserId,
                                                          @Field("searchContent") String searchContent,
                                                          @Field("pageNum") int pageNumber);


    /**
     * 查看用户动态列表
     *
     * @param loginUserId
     * @param targetUserId
     * @param pageNumber
     * @return
     */
    @POST("api/v1/account/user/do/fetchUserDynamicList.jsp")
    @FormUrlEncoded
    Observable<List<ActModel>> fetchUserDynamicList(@Field("loginUserId") long loginUserId,
                                                    @Field("targetUserId") String targetUserId,
                                                    @Field("pageNum") int pageNumber);

    /**
     * 获取用户收藏的动态列表
     *
     * @param loginUserId
     * @param pageNumber
     * @return
     */
    @POST("api/v1/account/user/do/fetchUserFavoriteDynamicList.jsp")
    @FormUrlEncoded
    Observable<List<ActModel>> fetchUserFavoriteDynamicList(@Field("loginUserId") long loginUserId,
                                                            @Field("pageNum") int pageNumber);


    /**
     * 数据更新
     *
     * @param loginUserId
     * @param targetUserId
     * @param type         1为关注2为取消关注
     * @return
     */
    @POST("api/v1/account/user/do/updateUserIndexLikeStatus.jsp")
    @FormUrlEncoded
    Observable<String> updateUserIndexLikeStatus(@Field("loginUserId") long loginUserId,
                                                 @Field("targetUserId") String targetUserId,
                                                 @Field("isLike") int type);


    /**
     * 编辑信息
     *
     * @param loginUserId
     * @param nickName
     * @return
     */
    @POST("api/v1/account/user/do/editUserInfo.jsp")
    @FormUrlEncoded
    Observable<UserModel> editInfo(@Field("loginUserId") long loginUserId, @Field("nickName") String nickName,
                                   @Field("avatarImg") String avatarImg,
                                   @Field("birthday") String birthday,
                                   @Field("gender") int gender,
                                   @Field("sign") String sign,
                                   @Field("school") String school
    );

    /**
     * 第三方登录绑定
     *
     * @param loginUserId
     * @param bindType
     * @param openId
     * @return
     */
    @POST("api/v1/account/user/do/bindThirdPartyLogin.jsp")
    @FormUrlEncoded
    Observable<UserModel> bindThirdPartyLogin(@Field("loginUserId") long loginUserId,
                                              @Field("bindType") int bindType,
                                              @Field("thirdPartyCode") String openId
    );


    /**
     * 第三方解绑
     *
     * @param loginUserId
     * @param bindType
     * @return
     */
    @POST("api/v1/account/user/do/unbindThirdPartyLogin.jsp")
    @FormUrlEncoded
    Observable<String> unbindThirdPartyLogin(@Field("loginUserId") long loginUserId,
                                             @Field("bindType") int bindType
    );

    /**
     * 黑名单列表
     *
     * @param loginUserId
     * @return
     */
    @POST("api/v1/account/user/do/blackUserList.jsp")
    @FormUrlEncoded
    Observable<BlackListModel> blackUserList(@Field("loginUserId") long loginUserId
    );


    /**
     * 移除黑名单
     *
     * @param loginUserId
     * @return
     */
    @POST("api/v1/account/user/do/removeBlackUser.jsp")
    @FormUrlEncoded
    Observable<String> outBlack(@Field("id") long loginUserId
    );

    /**
     * Requests the "follower" path. The next method requests "following". Go by the path, not the
     * method name. page and limit are sent as text. A null nickname is left out of the query,
     * which lists without a search filter.
     */
    @GET("/api/v1/user/follower")
    Observable<ResponseBody> MyFollowerList(@Header("Content-Type") String authorization, @Query("page") String page, @Query("limit") String pageSize, @Query("search_nickname") String nickname);

    /**
     * Requests the "following" path. A null nickname is left out of the query in the same way.
     */
    @GET("/api/v1/user/following")
    Observable<ResponseBody> MyFansList(@Header("Content-Type") String authorization, @Query("page") String page, @Query("limit") String pageSize, @Query("search_nickname") String nickname);

    /**
     * 用户协议
     *
     * @return
     */
    @GET("/api/v1/common/agreement")
    Observable<okhttp3.ResponseBody> agreement();

    /**
     * Takes no header argument. Any credentials must come from the client setup.
     */
    @GET("/api/v2/user/setting/list")
    Observable<ResponseBody> getSettingList();

    /**
     * A POST with no body argument. Retrofit sends an empty request body.
     */
    @POST("/api/v1/user/logout")
    Observable<ResponseBody> loginOut(@Header("Content-Type") String authorization);

    /**
     * 刷新token
     *
     * @param Authorization 用户凭证
     * @param rtoken        刷新凭证
     * @return
     */
    @GET("/api/v1/user/token")
    Call<ResponseBody> refresh(@Header("Cookie") String Authorization, @Query("refresh_token") String rtoken);


    /**
     * 第三方登录绑定 1:微信 2:微博 3:QQ
     *
     * @param authorization 用户凭证
     * @param provider      第三方来源
     * @param openid        第三方登录用户 id
     * @param name          第三方昵称
     * @param iconurl       头像
     * @return
     */
    @POST("/api/v1/user/bind")
    @FormUrlEncoded
    Observable<ResponseBody> postBind(@Header("Content-Type") String authorization, @Field("provider") String provider,
                                      @Field("openid") String openid, @Field("name") String name,
                                      @Field("gender") String gender, @Field("province") String province,
                                      @Field("city") String city, @Field("country") String country,
                                      @Field("iconurl") String iconurl, @Field("unionid") String unionid);

    /**
     * 邀请码领取
     *
     * @param authorization 用户凭证
     * @param codenum       邀请码
     * @return
     */
    @POST("/api/v1/user/invite")
    @FormUrlEncoded
    Observable<ResponseBody> postInviteCode(@Header("Content-Type") String authorization, @Field("invitation_code") String codenum);

    /**
     * 用户解绑操作 1:微信 2:微博 3:QQ
     *
     * @param authorization 用户凭证
     * @param provider      第三方来源
     * @return
     */
    @POST("/api/v1/user/unbind")
    @FormUrlEncoded
    Observable<ResponseBody> postUnBind(@Header("Content-Type") String authorization, @Field("provider") String provider);

    /**
     * 反馈消息查询列表
     *
     * @param page
     * @param limit
     * @return
     */
    @GET("/api/v1/user/option/list")
    Observable<ResponseBody> optionList(@Query("page") String page, @Query("limit") String limit);

    /**
     * 反馈意见提交
     *
     * @param authorization 用户凭证
     * @param issueimg      反馈图,多个用逗号隔开
     * @param contact_info  联系方式
     * @param issue_content 反馈内容
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v1/user/option/send")
    Observable<ResponseBody> optionSend(@Header("Content-Type") String authorization, @Field("issueimg") String issueimg,
                                        @Field("contact_info") String contact_info, @Field("issue_content") String issue_content);

    /**
     * 系统消息配置
     *
     * @param authorization 用户凭证
     * @param type          配置类型值参考如下
     *                      1:即时通讯-系统消息
     *                      2:即时通讯-群聊消息
     *                      3:评论-系统消息
     *                      4:评论-点赞提醒
     *                      5:评论-关注提醒
     * @param value         配置值    0不开启,1开启
     * @return
     */
    @POST("/api/v2/user/setting")
    @FormUrlEncoded
    Observable<ResponseBody> setSysNoticeSwitch(@Header("Content-Type") String authorization, @Field("type") int type,
                                                @Field("value") int value);

    /**
     * 设置基础配置
     *
     * @param authorization    用户凭证
     * @param close_sound      系统通知声音开关 0不开启 1开启
     * @param umeng_comment    评论-点赞提醒 0不开启 1开启
     * @param umeng_follow     评论-关注提醒 0不开启 1开启
     * @param umeng_fellow     评论-粉丝提醒 0不开启 1开启
     * @param umeng_chat_group 即时通讯-群聊消息 0不开启 1开启
     * @return
     */
    @POST("/api/v1/user/setting")
    @FormUrlEncoded
    Observable<ResponseBody> setNoticeSwitch(@Header("Content-Type") String authorization, @Field("close_sound") String close_sound,
                                             @Field("umeng_comment") String umeng_comment, @Field("umeng_follow") String umeng_follow,
                                             @Field("umeng_fellow") String umeng_fellow, @Field("umeng_chat_group") String umeng_chat_group);


    /**
     * 用户举报
     *
     * @param authorization  用户凭证
     * @param reported_uid   举报用户的ID
     * @param report_type    举报类型    字典查询举报列表
     * @param reported_id    被举报实体编号 举报类型为1.4的时候用
     * @param violation_type 违规类型      举报类型为2.3的时候用   字典查询违规列表
     *                       1-评论再次唤醒时间
     * @return
     */
    @POST("/api/v1/user/report")
    @FormUrlEncoded
    Observable<ResponseBody> report(@Header("Content-Type") String authorization, @Field("reported_uid") String reported_uid,
                                    @Field("report_type") String report_type, @Field("reported_id") String reported_id,
                                    @Field("violation_type") String violation_type);

    /**
     * 我的评论列表
     *
     * @param page
     * @param pageSize
     * @return
     */
    @GET("/api/v2/comment/by_me")
    Observable<ResponseBody> myCommentList(@Query("page") String page, @Query("limit") String pageSize);

    /**
     * 动态列表
     *
     * @param authorization 用户凭证
     * @param page
     * @param pageSize
     * @param uid           用户id
     * @return
     */
    @GET("/api/v2/dynamic/dynlist")
    Observable<ResponseBody> MyArtList(@Header("Content-Type") String authorization, @Query("page") String page, @Query("limit") String pageSize, @Query("uid") String uid);

    /**
     * 我收藏的动态列表
     *
     * @param authorization 用户凭证
     * @param page
     * @param pageSize
     * @return
     */
    @GET("/api/v2/user/me/collection")
    Observable<ResponseBody> myCollectionList(@Header("Content-Type") String authorization, @Query("page") String page, @Query("limit") String pageSize);


    /**
     * 用户之间关注
     *
     * @param like_uid  关注用户
     * @param like_type 关注类型    1为关注2为取消关注
     * @return
     */
    @POST("/api/v2/friendship/like")
    @FormUrlEncoded
    Observable<ResponseBody> userLike(@Field("like_uid") String like_uid, @Field("like_type") String like_type);

    /**
     * 关注用户
     *
     * @param authorization 用户凭证
     * @param uid           目标用户id
     * @return
     */
    @POST("/api/v2/friendship/following/add")
    @FormUrlEncoded
    Observable<ResponseBody> addUser(@Header("Content-Type") String authorization, @Field("follower_uid") String uid);

    /**
     * 移除黑名单
     *
     * @param authorization 用户凭证
     * @param uid           目标用户id
     * @return
     */
    @POST("/api/v2/friendship/me/blacklist/remove")
    @FormUrlEncoded
    Observable<ResponseBody> removeBlack(@Header("Content-Type") String authorization, @Field("black_uid") String uid);


    /**
     * 取消关注用户
     *
     * @param authorization 用户凭证
     * @param uid           目标用户id
     * @return
     */
    @POST("/api/v1/friendship/following/remove")
    @FormUrlEncoded
    Observable<ResponseBody> removeUser(@Header("Content-Type") String authorization, @Field("follower_uid") String uid);


    /**
     * 获取黑名单列表
     *
     * @param page     页码
     * @param pageSize size
     * @return
     */
    @GET("/api/v1/friendship/me/blacklist")
    Observable<ResponseBody> blackList(@Query("page") String page, @Query("limit") String pageSize);

    /**
     * 收藏动态
     *
     * @param authorization 用户凭证
     * @param uid           动态id
     * @return
     */
    @POST("/api/v2/dynamic/collect")
    @FormUrlEncoded
    Observable<ResponseBody> storeArt(@Header("Content-Type") String authorization, @Field("dyn_id") String uid);


    /**
     * 删除收藏动态
     *
     * @param authorization 用户凭证
     * @param uid           id
     * @return
     */
    @POST("/api/v1/user/me/collection/remove")
    @FormUrlEncoded
    Observable<ResponseBody> deleteFavoriteDynamic(@Header("Content-Type") String authorization, @Field("id") String uid);


    /**
     * 个人中心用户动态列表
     *
     * @param authorization 用户凭证
     * @param uid           用户id
     * @param page          页码
     * @param limit         size
     * @return
     */
    @GET("/api/v1/user/data")
    Observable<ResponseBody> UserDataList(@Header("Content-Type") String authorization, @Query("uid") String uid, @Query("page") String page, @Query("limit") String limit);


    /**
     * 修改用户头像
     *
     * @param authorization 用户凭证
     * @param imgname       图片名字
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v1/user/me/avatar/update")
    Observable<ResponseBody> UpdataUserAvatar(@Header("Content-Type") String authorization, @Field("avatar") String imgname);


    /**
     * 用户信息保存
     *
     * @param authorization 用户凭证
     * @param user_id       用户ID
     * @param timestamp     更新时间戳
     * @param nickname      昵称
     * @param gender        性别    0-保密 1-男 2-女 3-其他
     * @param birthday      生日     yyyy-MM-dd
     * @param school        学校
     * @param sign          签名
     * @param allow_chat    允许消息
     * @param allow_search  允许搜索
     * @return
     */
    @POST("/api/v1/user/me/update")
    @FormUrlEncoded
    Observable<ResponseBody> userInfoUpdate(@Header("Content-Type") String authorization, @Field("user_id") String user_id,
                                            @Field("timestamp") String timestamp, @Field("nickname") String nickname,
                                            @Field("gender") String gender, @Field("birthday") String birthday,
                                            @Field("school") String school, @Field("sign") String sign,
                                            @Field("allow_search") String allow_search, @Field("allow_chat") String allow_chat);

}
