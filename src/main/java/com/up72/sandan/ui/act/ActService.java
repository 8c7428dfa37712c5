/*
 * Declares the HTTP endpoints the topic screens call through Retrofit with RxJava return types,
 * covering topics, comments, replies, likes, votes, group administration, sharing and domain
 * checks. Methods come in two styles. Absolute paths such as "/api/v2/..." resolve against the
 * host root of the base URL, return a raw ResponseBody for the caller to parse, and usually take
 * the Content-Type as an explicit header. Relative "api/v1/...jsp" paths resolve against the base
 * URL's own path, send a loginUserId field and return typed models or String. These typed returns
 * need a matching converter registered on the Retrofit builder. No request is sent until the
 * returned Observable or Single is subscribed.
 */
package com.up72.sandan.ui.act;

import com.up72.sandan.model.ActModel;
import com.up72.sandan.model.CheckHostResultModel;
import com.up72.sandan.model.CommentListModel;
import com.up72.sandan.model.Common;
import com.up72.sandan.model.DtModel;
import com.up72.sandan.model.ReplyListModel;
import com.up72.sandan.model.ShareInfoModel;
import com.up72.sandan.model.StarUserModel;
import com.up72.sandan.model.VoteModel;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ActService {

    /**
     * 删除话题评论
     */
    @POST("/api/v1/comment/destroy")
    @FormUrlEncoded
    Observable<ResponseBody> commentdestory(@Header("Content-Type") String contentType,
                                            @Field("comment_id") String comment_id);

    /**
     * 设置/取消群管理员 (type 1 设置, 2 取消)
     */
    @POST("/api/v1/group/admin/set")
    @FormUrlEncoded
    Observable<ResponseBody> setAdmin(@Header("Content-Type") String contentType, @Field("group_id") String group_id,
                                      @Field("uid") String uid, @Field("type") String type);

    /**
     * 转让群主
     */
    @POST("/api/v1/group/transfer")
    @FormUrlEncoded
    Observable<ResponseBody> transferGroup(@Header("Content-Type") String contentType, @Field("group_id") String group_id,
                                           @Field("uid") String uid);

    /**
     * 移除群成员
     */
    @POST("/api/v1/group/user/remove")
    @FormUrlEncoded
    Observable<ResponseBody> removeGroupUser(@Header("Content-Type") String contentType, @Field("group_id") String group_id,
                                             @Field("uid") String uid);

    /**
     * 最新话题
     */
    @GET("/api/v2/dynamic/newest")
    Observable<ResponseBody> newestArt(@Query("page") String page, @Query("limit") String limit);

    /**
     * 关注话题
     */
    @GET("/api/v2/dynamic/follower")
    Observable<ResponseBody> followerArt(@Query("page") String page, @Query("limit") String limit);

    /**
     * 推荐话题
     */
    @GET("/api/v1/dynamic/recommend")
    Observable<ResponseBody> recommendArt(@Query("page") String page, @Query("limit") String limit);

    /**
     * 获取略读列表[推荐接口]
     */
    @GET("/api/v2/dynamic/recommend_weight")
    Observable<ResponseBody> recommendWeight(@Query("page") String page, @Query("limit") String limit);

    /**
     * v2 detail list. Unlike the v1 showList, page, limit and search_type are ints, which Retrofit
     * writes with String.valueOf, and no Content-Type header is taken. For example, page 1, limit
     * 20 and search_type 0 add "page=1&limit=20&search_type=0" to the dyn_uid and dyn_id
     * parameters. A null source or source_param drops that parameter.
     */
    @GET("/api/v2/dynamic/show")
    Observable<ResponseBody> getActDetailList(@Query("dyn_uid") String dyn_uid,
                                              @Query("dyn_id") String dyn_id,
                                              @Query("page") int page,
                                              @Query("limit") int limit,
                                              @Query("search_type") int search_type,
                                              @Query("source") String source,
                                              @Query("source_param") String source_param);

    /**
     * 获取略读列表
     */
    @GET("/api/v1/dynamic/show")
    Observable<ResponseBody> showList(@Header("Content-Type") String contentType,
                                      @Query("dyn_uid") String dyn_uid,
                                      @Query("dyn_id") String dyn_id,
                                      @Query("page") String page, @Query("limit") String limit);

    /**
     * 弹幕模式
     */
    @GET("/api/v2/dynamic/barrage")
    Observable<ResponseBody> getBarrage(@Query("dyn_id") String dyn_id,
                                        @Query("barrage_startime") long barrage_startime,
                                        @Query("barrage_endtime") long barrage_endtime);

    /**
     * 发表话题评论
     */
    @POST("/api/v2/comment/create")
    @FormUrlEncoded
    Observable<ResponseBody> commentCreat(@Header("Content-Type") String contentType,
                                          @Field("dyn_id") String dyn_id,
                                          @Field("comment_content") String comment_content);

    /**
     * 评论话题评论
     */
    @POST("/api/v2/comment/reply")
    @FormUrlEncoded
    Observable<ResponseBody> commentReply(@Header("Content-Type") String contentType,
                                          @Field("reply_content") String reply_content,
                                          @Field("comment_id") String comment_id,
                                          @Field("parent_reply_id") String parent_reply_id,
                                          @Field("parent_reply_uid") String parent_reply_uid);

    /**
     * 查看话题评论回复列表
     */
    @GET("/api/v2/comment/reply")
    Observable<ResponseBody> commentReplyList(@Query("comment_id") String comment_id,
                                              @Query("page") String page,
                                              @Query("limit") String limit,
                                              @Query("uid") String uid);

    /**
     * 删除话题评论
     */
    @POST("/api/v1/comment/destroy")
    @FormUrlEncoded
    Observable<ResponseBody> artDestoy(@Header("Content-Type") String contentType,
                                       @Field("comment_id") String comment_id);

    /**
     * 删除话题评论（v2）
     */
    @POST("/api/v2/comment/destroy")
    @FormUrlEncoded
    Observable<ResponseBody> artV2Destoy(@Header("Content-Type") String contentType,
                                         @Field("comment_id") String comment_id);

    /**
     * 删除评论回复
     */
    @POST("/api/v2/comment/reply/destroy")
    @FormUrlEncoded
    Observable<ResponseBody> delCommentReply(@Header("Content-Type") String contentType,
                                             @Field("reply_id") String reply_id);

    /**
     * 话题点赞、取消点赞
     */
    @POST("/api/v2/dynamic/like")
    @FormUrlEncoded
    Observable<ResponseBody> likeArt(@Header("Content-Type") String contentType,
                                     @Field("dyn_id") String dyn_id,
                                     @Field("like_type") String like_type);

    /**
     * 评论点赞、取消点赞
     */
    @POST("/api/v2/comment/like")
    @FormUrlEncoded
    Observable<ResponseBody> likeComment(@Header("Content-Type") String contentType,
                                         @Field("comment_id") String comment_id,
                                         @Field("like_type") String like_type);

    /**
     * 评论回复点赞/取消点赞
     */
    @POST("/api/v2/comment/reply_like")
    @FormUrlEncoded
    Observable<ResponseBody> replyLike(@Header("Content-Type") String contentType,
                                       @Field("reply_id") String reply_id,
                                       @Field("like_type") String like_type);

    /**
     * 发布动态
     */
    @FormUrlEncoded
    @POST("/api/v2/dynamic/create")
    Observable<ResponseBody> dynCreate(@Header("Content-Type") String contentType,
                                       @Field("img") String img,
                                       @Field("content") String content,
                                       @Field("audio") String audio,
                                       @Field("audio_seconds") String audio_seconds,
                                       @Field("group_id") String group_id,
                                       @Field("video_url") String video_url,
                                       @Field("video_duration") String video_duration,
                                       @Field("video_size") String video_size,
                                       @Field("video_width") String video_width,
                                       @Field("video_height") String video_height,
                                       @Field("video_format") String video_format,
                                       @Field("video_mirror") String video_mirror,
                                       @Field("video_angle") String video_angle);

    /**
     * 删除动态
     */
    @FormUrlEncoded
    @POST("/api/v1/dynamic/destroy")
    Observable<ResponseBody> dynDelete(@Header("Content-Type") String contentType,
                                       @Field("dyn_id") String dyn_id);

    /**
     * 检测用戶关注状态接口
     */
    @FormUrlEncoded
    @POST("api/v1/userStar/fetchUserStarStatus.jsp")
    Observable<StarUserModel> fetchUserStarStatus(@Field("loginUserId") long loginUserId,
                                                  @Field("targetUserIdStr") String targetUserIdStr);

    /**
     * 话题/投票点赞接口
     *
     * @param loginUserId
     * @param id
     * @param type
     * @param likeStatus
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/dynamatic/updateLikeStatus.jsp")
    Observable<String> updateLikeStatus(@Field("loginUserId") long loginUserId,
                                        @Field("id") long id,
                                        @Field("type") int type,
                                        @Field("likeStatus") int likeStatus);

    /**
     * 话题评论点赞接口
     *
     * @param loginUserId
     * @param dynUserId
     * @param dynId
     * @param commentId
     * @param commentUserId
     * @param likeType
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/dynamatic/updateDynCommentLikeStatus.jsp")
    Observable<String> updateDynCommentLike(@Field("loginUserId") long loginUserId,
                                            @Field("dynUserId") String dynUserId,
                                            @Field("dynId") String dynId,
                                            @Field("commentId") String commentId,
                                            @Field("commentUserId") String commentUserId,
                                            @Field("likeType") int likeType);

    /**
     * 话题回复点赞接口
     *
     * @param loginUserId
     * @param replyId
     * @param dynId
     * @param commentId
     * @param likeType
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/dynamatic/updateCommentReplyLikeStatus.jsp")
    Observable<String> updateReplyLikeStatus(@Field("loginUserId") long loginUserId,
                                             @Field("replyId") String replyId,
                                             @Field("dynId") String dynId,
                                             @Field("commentId") String commentId,
                                             @Field("likeType") int likeType);

    /**
     * 获取话题详情数据
     *
     * @param loginUserId
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/dynamatic/fetchDynamicDetails.jsp")
    Observable<DtModel> fetchDynamicDetails(@Field("loginUserId") long loginUserId,
                                            @Field("id") long id);

    /**
     * 获取投票详情数据
     *
     * @param loginUserId
     * @param voteId
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/vote/do/fetchVoteDetails.jsp")
    Observable<VoteModel> fetchVoteDetails(@Field("loginUserId") long loginUserId,
                                           @Field("voteId") long voteId);

    /**
     * 获取投票评论列表
     *
     * @param loginUserId
     * @param voteId
     * @param commentType
     * @param pageNum
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/vote/do/fetchVoteComments.jsp")
    Observable<List<CommentListModel>> fetchVoteComments(@Field("loginUserId") long loginUserId,
                                                         @Field("voteId") long voteId,
                                                         @Field("commentType") int commentType,
                                                         @Field("pageNum") int pageNum);

    /**
     * 获取话题评论列表
     *
     * @param loginUserId
     * @param id
     * @param pageNum
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/dynamatic/fetchDynamicComments.jsp")
    Observable<List<CommentListModel>> fetchDynamicComments(@Field("loginUserId") long loginUserId,
                                                            @Field("id") long id,
                                                            @Field("pageNum") int pageNum);

    /**
     * 获取投票评论所有回复列表
     *
     * @param loginUserId
     * @param commentId
     * @param voteId
     * @param pageNum
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/vote/do/fetchVoteCommentsReply.jsp")
    Observable<List<ReplyListModel>> fetchVoteCommentsReply(@Field("loginUserId") long loginUserId,
                                                            @Field("commentId") long commentId,
                                                            @Field("voteId") long voteId,
                                                            @Field("pageNum") int pageNum);

    /**
     * 获取话题评论所有回复列表
     *
     * @param loginUserId
     * @param commentId
     * @param pageNum
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/dynamatic/fetchDynamicCommentsReply.jsp")
    Observable<List<ReplyListModel>> fetchDynamicCommentsReply(@Field("loginUserId") long loginUserId,
                                                               @Field("commentId") long commentId,
                                                               @Field("pageNum") int pageNum);

    /**
     * 获取最新话题列表
     *
     * @param loginUserId
     * @param pageNumber
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/dynamatic/fetchListNewestDynamic.jsp")
    Observable<List<ActModel>> getActNewestList(@Field("loginUserId") String loginUserId,
                                                @Field("pageNumber") int pageNumber);

    /**
     * 获取推荐话题列表
     *
     * @param loginUserId
     * @param pageNumber
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/dynamatic/fetchListRecommendDynamic.jsp")
    Observable<List<ActModel>> getActRecommendList(@Field("loginUserId") String loginUserId,
                                                   @Field("pageNumber") int pageNumber);


    /**
     * 获取关注的人动态列表
     *
     * @param loginUserId
     * @param pageNumber
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/dynamatic/fetchListMyStarUserDynamic.jsp")
    Observable<List<ActModel>> getActStarList(@Field("loginUserId") String loginUserId,
                                              @Field("pageNumber") int pageNumber);

    /**
     * 添加话题评论
     *
     * @param loginUserId
     * @param dynUserId
     * @param dynId
     * @param content
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/dynamatic/doAddComment.jsp")
    Observable<String> doAddComment(@Field("loginUserId") long loginUserId,
                                    @Field("dynUserId") String dynUserId,
                                    @Field("dynId") long dynId,
                                    @Field("content") String content);

    /**
     * 添加投票评论
     *
     * @param loginUserId
     * @param voteId
     * @param content
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/vote/do/doAddVoteComment.jsp")
    Observable<String> doAddVoteComment(@Field("loginUserId") long loginUserId,
                                        @Field("voteId") long voteId,
                                        @Field("content") String content);

    /**
     * 添加话题评论回复
     *
     * @param loginUserId
     * @param dynUserId
     * @param dynId
     * @param commentId
     * @param content
     * @param parentReplyId
     * @param parentReplyUserId
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/dynamatic/doAddReply.jsp")
    Observable<String> doAddReply(@Field("loginUserId") long loginUserId,
                                  @Field("dynUserId") String dynUserId,
                                  @Field("dynId") String dynId,
                                  @Field("commentId") long commentId,
                                  @Field("content") String content,
                                  @Field("parentReplyId") String parentReplyId,
                                  @Field("parentReplyUserId") String parentReplyUserId);

    /**
     * 添加投票评论回复
     *
     * @param loginUserId
     * @param commentId
     * @param replyContent
     * @param voteId
     * @param toReplyId
     * @param toReplyUserId
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/vote/do/doAddVoteReply.jsp")
    Observable<String> doAddVoteReply(@Field("loginUserId") long loginUserId,
                                      @Field("commentId") long commentId,
                                      @Field("replyContent") String replyContent,
                                      @Field("voteId") String voteId,
                                      @Field("parentReplyId") String toReplyId,
                                      @Field("parentReplyUserId") String toReplyUserId);

    /**
     * 投票评论点赞
     *
     * @param loginUserId
     * @param voteId
     * @param commentId
     * @param commentUserId
     * @param likeType
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/vote/do/updateVoteCommentLikeStatus.jsp")
    Observable<String> updateVoteLikeStatus(@Field("loginUserId") long loginUserId,
                                            @Field("voteId") long voteId,
                                            @Field("commentId") long commentId,
                                            @Field("commentUserId") long commentUserId,
                                            @Field("likeType") int likeType);

    /**
     * 投票评论回复点赞
     *
     * @param loginUserId
     * @param replyId
     * @param voteId
     * @param commentId
     * @param likeType
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/vote/do/updateVoteCommentReplyLikeStatus.jsp")
    Observable<String> updateVoteReplyLikeStatus(@Field("loginUserId") long loginUserId,
                                                 @Field("replyId") String replyId,
                                                 @Field("voteId") String voteId,
                                                 @Field("commentId") String commentId,
                                                 @Field("likeType") int likeType);

    /**
     * 获取分享信息
     *
     * @param loginUserId
     * @param id
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/dynamatic/fetchShareInfo.jsp")
    Observable<ShareInfoModel> fetchShareInfo(@Field("loginUserId") long loginUserId,
                                              @Field("id") long id,
                                              @Field("type") String type);

    /**
     * 删除话题
     *
     * @param loginUserId
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/dynamatic/deleteDynamic.jsp")
    Observable<String> deleteDynamic(@Field("loginUserId") long loginUserId,
                                     @Field("id") long id);




    /**
     * 是否已收藏
     */
    @GET("/api/v1/dynamic/is_collect")
    Observable<ResponseBody> isCollect(@Query("dyn_id") String dyn_id);


    /**
     * 检测敏感域名
     */
    @POST("/api/v1/common/domain/check")
    @FormUrlEncoded
    Single<Common<CheckHostResultModel>> checkHost(@FieldMap Map<String, String> map);

    /**
     * 创建评论
     */
    @POST("/api/v2/comment/create")
    @FormUrlEncoded
    Observable<ResponseBody> createComment(@Header("Content-Type") String content_Type,
                                           @Field("dyn_id") String dyn_id,
                                           @Field("comment_content") String comment_content,
                                           @Field("comment_img") String comment_img,
                                           @Field("barrage_playtime") String barrage_playtime,
                                           @Field("barrage_showtime") long barrage_showtime);

}
