/*
 * Retrofit interface for the backend endpoints. The return type sets how each call runs: suspend
 * functions for coroutines, RxJava Observable for the config queries, and a raw Call for refresh,
 * which TokenIntercept executes synchronously. Every path starts with "/", so Retrofit resolves it
 * against the host root of BASE_URL.
 */
package com.up72.sandan.jetpack.model.viewmodel.api

import com.up72.sandan.jetpack.base.BaseResponse
import com.up72.sandan.jetpack.model.bean.AppConfigBean
import com.up72.sandan.jetpack.model.bean.ArticleList
import com.up72.sandan.jetpack.model.bean.GangJingScoreBean
import com.up72.sandan.jetpack.model.bean.LabelModel
import com.up72.sandan.jetpack.model.bean.LoginBean
import com.up72.sandan.jetpack.model.bean.SpamBean
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * getAppConfig, getGangJingScoreBeanConfig and getSpamBeanConfig hit the same URL and differ only
 * in the type the body is parsed into. Which config comes back depends on the group_key and
 * tag_key the caller passes.
 */
interface SandanService {

    /**
     * BASE_URL is a getter, so each read calls Task.baseUrl() again. SandanRerofit reads it only
     * once, inside its lazy initializers, so later changes do not reach services already built.
     */
    companion object {
        // 基础url
        val BASE_URL: String get() = com.up72.sandan.task.Task.baseUrl()
    }

    /**
     * 用户注册
     */
    @FormUrlEncoded
    @POST("/user/register")
    fun register(@Field("username") userName: String, @Field("password") passWord: String, @Field("repassword") rePassWord: String):
            BaseResponse<LoginBean>


    /**
     * 用户登录
     */
    @FormUrlEncoded
    @POST("/api/v1/user/loginv2")
    fun login(
        @Field("phone") phone: String,
        @Field("token") token: String,
        @Field("device_type") device_type: String,
        @Field("device_token") device_token: String,
        @Field("openid") openid: String,
        @Field("provider") provider: String,
        @Field("other_name") name: String,
        @Field("other_gender") gender: String,
        @Field("other_province") province: String,
        @Field("other_city") city: String,
        @Field("other_country") country: String,
        @Field("other_iconurl") iconurl: String,
        @Field("unionid") unionid: String
    ): BaseResponse<LoginBean>

    /**
     * 获取广场文章列表
     */
    @GET("/user_article/list/{page}/json")
    suspend fun getSquareArticleList(@Path("page") page: Int): BaseResponse<ArticleList>

    /**
     * 获取标签
     */
    @GET("/api/v1/tag/interest")
    suspend fun getLabels(): BaseResponse<LabelModel>

    /**
     * 获取应用配置
     */
    @GET("/api/v1/common/config/json")
    fun getAppConfig(
        @Query("group_key") group_key: String,
        @Query("tag_key") tag_key: String
    ): Observable<BaseResponse<AppConfigBean>>

    /**
     * 获取岗警信息
     */
    @GET("/api/v1/common/config/json")
    fun getGangJingScoreBeanConfig(
        @Query("group_key") group_key: String,
        @Query("tag_key") tag_key: String
    ): Observable<BaseResponse<GangJingScoreBean>>


    /**
     *    获取文章违禁词
     */
    @GET("/api/v1/common/config/json")
    fun getSpamBeanConfig(
        @Query("group_key") group_key: String,
        @Query("tag_key") tag_key: String
    ): Observable<BaseResponse<SpamBean>>

    /**
     *    刷新token
     */
    @GET("/api/v1/user/token")
    fun refresh(
        @Header("Cookie") cookie: String,
        @Query("refresh_token") refreshToken: String
    ): Call<ResponseBody>

}
