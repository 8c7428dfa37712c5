/*
 * Describes for Retrofit the backend endpoints used by login, verification codes and account
 * creation. Every method returns an RxJava Observable of the raw ResponseBody, so callers read and
 * parse the JSON themselves. Content-Type is supplied by the caller as a header on each call. In
 * LoginPresenter an implementation is obtained through Task.javaTest(LoginService.class).
 */
package com.up72.sandan.ui.login;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface LoginService {
      /**
       * Has no form fields, so the request carries only the Content-Type header.
       */
      @GET("/api/v1/tag/interest/me")
      Observable<ResponseBody> getMineTag(@Header("Content-Type") String contentType
          );



    @FormUrlEncoded
    @POST("/api/v1/common/captcha/check")
    Observable<ResponseBody> checkCode(@Header("Content-Type") String contentType,
                                       @Field("phone") String phone,
                                       @Field("captcha") String captcha,
                                       @Field("source_type") String source_type);

    /**
     * Creates a user from phone, token, profile values and the other_* third-party fields. Every
     * value, timestamp and birthday included, is a String form field.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/createv2")
    Observable<ResponseBody> createUserV2(@Header("Content-Type") String contentType,
                                          @Field("phone") String phone,
                                          @Field("token") String token,
                                          @Field("timestamp") String timestamp,
                                          @Field("gender") String gender,
                                          @Field("nickname") String nickname,
                                          @Field("birthday") String birthday,
                                          @Field("openid") String openid,
                                          @Field("provider") String provider,
                                          @Field("register_from") String register_from,
                                          @Field("avatar") String avatar,
                                          @Field("other_name") String other_name,
                                          @Field("other_gender") String other_gender,
                                          @Field("other_province") String other_province,
                                          @Field("other_city") String other_city,
                                          @Field("other_country") String other_country,
                                          @Field("other_iconurl") String other_iconurl,
                                          @Field("unionid") String unionid);

    /**
     * LoginPresenter.loginPresenterV2 fills token with the verification code and device_type with
     * "3".
     */
    @FormUrlEncoded
    @POST("/api/v1/user/loginv2")
    Observable<ResponseBody> loginV2(@Header("Content-Type") String contentType,
                                     @Field("phone") String phone,
                                     @Field("openid") String openid,
                                     @Field("token") String token,
                                     @Field("device_token") String device_token,
                                     @Field("device_type") String device_type,
                                     @Field("provider") String provider,
                                     @Field("other_name") String other_name,
                                     @Field("other_gender") String other_gender,
                                     @Field("other_province") String other_province,
                                     @Field("other_city") String other_city,
                                     @Field("other_country") String other_country,
                                     @Field("other_iconurl") String other_iconurl,
                                     @Field("unionid") String unionid);


    /**
     * Same phone, token and timestamp trio as createUserV2, without the profile fields.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/phone/update")
    Observable<ResponseBody> updatePhone(@Header("Content-Type") String contentType,
                                         @Field("phone") String phone,
                                         @Field("token") String token,
                                         @Field("timestamp") String timestamp);



    /**
     * Here token comes before phone, unlike checkCode, which takes phone first; callers must pass
     * arguments in this order.
     */
    @FormUrlEncoded
    @POST("/api/v1/common/captcha/send")
    Observable<ResponseBody> valiCodeV2(@Header("Content-Type") String contentType,
                                       @Field("token") String token,
                                       @Field("phone") String phone,
                                       @Field("source_type") String source_type);


    /**
     * Field names here are plain (name, gender, and so on), while loginV2 sends the same kind of
     * profile data under other_* names.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/app/login")
    Observable<ResponseBody> postThridLogin(@Header("Content-Type") String contentType,
                                            @Field("provider") String provider,
                                            @Field("openid") String openid,
                                            @Field("name") String name,
                                            @Field("gender") String gender,
                                            @Field("province") String province,
                                            @Field("city") String city,
                                            @Field("country") String country,
                                            @Field("iconurl") String iconurl,
                                            @Field("unionid") String unionid);

    /**
     * device_type is an int here but a String in loginV2. Retrofit writes both as text in the
     * form, so 3 and "3" post the same value.
     */
    @FormUrlEncoded
    @POST("/api/v1/common/phone/login")
    Observable<ResponseBody> postOnceLogin(@Header("Content-Type") String contentType,
                                                @Field("token") String token,
                                                @Field("device_token") String device_token,
                                                @Field("device_type") int device_type

                                          );

    /**
     * The whole tag selection goes in one tag field; its format is left to the caller.
     */
    @FormUrlEncoded
    @POST("/api/v1/tag/interest/me/update")
    Observable<ResponseBody> postMineTag(@Header("Content-Type") String contentType,
                                         @Field("tag") String tag
    );


}
