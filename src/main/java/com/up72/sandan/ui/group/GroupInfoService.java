package com.up72.sandan.ui.group;

import com.up72.sandan.model.GroupUserListModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 群聊
 */
public interface GroupInfoService {

    /**
     * 修改群成员身份
     * userId 被修改人Id
     */
    @FormUrlEncoded
    @POST("api/v1/group/do/changeGroupUserPositionType.jsp")
    Observable<String> changeGroupUserPositionType(
            @Field("groupId") long groupId,
            @Field("loginUserId") long loginUserId,
            @Field("userId") long userId,
            @Field("type") int type);

    /**
     * 群用户列表
     */
    @FormUrlEncoded
    @POST("api/v1/group/do/fetchGroupUserList.jsp")
    Observable<GroupUserListModel> fetchGroupUserList(
            @Field("groupId") long groupId,
            @Field("loginUserId") long loginUserId,
            @Field("name") String name);

}
