/*
 * Declares the group endpoints as a Retrofit interface: each method sends a form-encoded POST and
 * returns an RxJava Observable, which presenters subscribe to on the IO scheduler.
 */
package com.up72.sandan.ui.makeplay;

import com.up72.sandan.model.GroupBigModel;
import com.up72.sandan.model.MakeGroupModel;
import com.up72.sandan.model.SelectTypeModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GroupPlayService {
    /**
     * Returns the group modes available to loginUserId; MakeGroupPresenter forwards the list to
     * its view.
     */
    @FormUrlEncoded
    @POST("api/v1/group/do/fetchGroupMode.jsp")
        // 定义请求接口
    Observable<List<MakeGroupModel>> getMakePlays(@Field("loginUserId") long loginUserId);

    @FormUrlEncoded
    @POST("api/v1/group/do/fetchGroupType.jsp")
        // 定义请求接口
    Observable<List<SelectTypeModel>> getGroupTypes(@Field("loginUserId") long loginUserId, @Field("type") int type);

    /**
     * Each argument becomes a form field of the annotated name; Retrofit omits a field whose
     * String value is null.
     */
    @FormUrlEncoded
    @POST("api/v1/group/do/doCreateGroup.jsp")
        // 定义请求接口
    Observable<GroupBigModel> createGroup(@Field("groupMode") long groupMode, @Field("groupName") String groupName, @Field("groupAvatarImg") String groupAvatarImg, @Field("teamAName") String teamAName, @Field("teamAAvatarImg") String teamAAvatarImg, @Field("teamAPosition") String teamAPosition, @Field("teamBName") String teamBName, @Field("teamBAvatarImg") String teamBAvatarImg, @Field("teamBPosition") String teamBPosition, @Field("groupDetails") String groupDetails, @Field("groupType") String groupType, @Field("loginUserId") long loginUserId);
}
