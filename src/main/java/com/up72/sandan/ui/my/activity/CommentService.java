/*
 * Declares the Retrofit endpoints for the current user's comments. Both are form-encoded POSTs
 * that return an RxJava Observable. One lists comments by login user id and page number. The other
 * deletes a comment identified by id, commentId and targetType.
 */
package com.up72.sandan.ui.my.activity;

import com.up72.sandan.model.CommentModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CommentService {
    /**
     * @return 我的评论列表
     */
    @FormUrlEncoded
    @POST("api/v1/account/user/do/fetchUseCommentsList.jsp")
    Observable<List<CommentModel>> getCommendList(@Field("loginUserId") String loginUserId,
                                                  @Field("pageNum") int pageNum);

    /**
     * Unlike the list endpoint, this one takes loginUserId as a long, and it emits the server's
     * reply as a plain String.
     */
    @FormUrlEncoded
    @POST("api/v1/account/user/do/deleteUserComments.jsp")
    Observable<String> deleteUserComments(@Field("loginUserId") long loginUserId,@Field("id") String id,
                                          @Field("commentId") String commentId,@Field("targetType") String targetType);

}
