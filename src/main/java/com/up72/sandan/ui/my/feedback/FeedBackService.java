/*
 * Declares the Retrofit form-encoded POST endpoints for feedback. One fetches a user's issue list
 * by page; the other submits a new issue with an image, text and contact details. Both return
 * RxJava Observables, so a request starts only when subscribed.
 */
package com.up72.sandan.ui.my.feedback;

import com.up72.sandan.model.FeedBackModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FeedBackService {

    /**
     * 查询反馈意见
     */
    @FormUrlEncoded
    @POST("api/v1/content/do/fetchUserIssueList.jsp")
    Observable<List<FeedBackModel>> fetchUserIssueList(
            @Field("loginUserId") long loginUserId,
            @Field("pageNum") int pageNum
    );

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("api/v1/content/do/addUserIssue.jsp")
    Observable<String> addUserIssue(
            @Field("loginUserId") long loginUserId,
            @Field("issueImg") String issueImg,
            @Field("issueContent") String issueContent,
            @Field("contactInfo") String contactInfo
    );
}
