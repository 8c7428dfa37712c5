/*
 * Retrofit service for search: each method POSTs form-encoded fields to a relative path and
 * returns an RxJava Observable of the parsed body. getAllGroup and getAllUser take a search term,
 * a 1-based-looking page number and size, and a searchType that is passed through unchanged;
 * SearchUserListPresenter uses getAllUser.
 */
package com.up72.sandan.ui.search;

import com.up72.sandan.model.SearchGroupModel;
import com.up72.sandan.model.UserListModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SearchService {

    /**
     * 获取全局群
     */
    @FormUrlEncoded
    @POST("api/v1/search/getAllGroup.jsp")
    Observable<List<SearchGroupModel>> getAllGroup(@Field("userId") long userId,
                                                   @Field("groupName") String groupName,
                                                   @Field("pageNumber") int pageNumber,
                                                   @Field("pageSize") int pageSize,
                                                   @Field("searchType") int searchType);

    /**
     * 获取全局用户
     */
    @FormUrlEncoded
    @POST("api/v1/search/getAllUser.jsp")
    Observable<List<UserListModel>> getAllUser(@Field("userId") long userId,
                                                   @Field("nickName") String nickName,
                                                   @Field("pageNumber") int pageNumber,
                                                   @Field("pageSize") int pageSize,
                                                   @Field("searchType") int searchType);


    /**
     * 用户关注和取消关注接口
     */
    @FormUrlEncoded
    @POST("api/v1/userStar/doStar.jsp")
    Observable<String> doStar(@Field("loginUserId") long loginUserId,
                              @Field("targetUserId") String targetUserId,
                              @Field("isStar") int isStar);

}
