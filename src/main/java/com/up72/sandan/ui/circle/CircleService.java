/*
 * Retrofit service whose calls each return an RxJava Observable of UserModel: getList posts two
 * form-encoded fields, and initData sends a GET with name and sex query parameters.
 */
package com.up72.sandan.ui.circle;

import com.up72.sandan.model.UserModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CircleService {
    @FormUrlEncoded
    @POST("api/v1/account/code/do/fetchValiCode.jsp")
    Observable<UserModel> getList(@Field("mobileNum") String mobileNum, @Field("codeType") String codeType
    );
    @GET("api/ddd/ddd/dd/d")
    Observable<UserModel> initData(@Query("name") String shortName, @Query("sex") String sex);
}
