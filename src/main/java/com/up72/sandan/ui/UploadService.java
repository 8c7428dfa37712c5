/*
 * Declares Retrofit upload calls returning Call, run with execute or enqueue, with the request
 * body built by the caller.
 */
package com.up72.sandan.ui;

import com.up72.sandan.model.UploadModel;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface UploadService {

  /** 文件上传 */
  @POST("component/upload/uploadify")
  Call<UploadModel> uploadImage(@Body RequestBody body);

  @POST
  Call<List<Map<String, String>>> uploadFile(@Url String uploadUrl, @Body RequestBody body);

  /** 文件校验 */
  @POST("component/upload2/isExistsMd5")
  Call<List<Map<String, String>>> isExistsMd5(@Body RequestBody body);
}
