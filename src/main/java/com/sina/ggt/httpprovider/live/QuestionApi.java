/*
 * Retrofit interface for audience questions in a live room: posting a question as a form, listing
 * a user's questions and counting the visible ones. Every path takes the channel as a path
 * segment, so the same calls reach per-channel endpoints.
 */
package com.sina.ggt.httpprovider.live;

import com.sina.ggt.httpprovider.data.Result;
import com.sina.ggt.httpprovider.data.live.QuestionListItemInfo;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface QuestionApi {
    /**
     * Sent as a form body; the content argument goes out under the field name question.
     */
    @FormUrlEncoded
    @POST("api/v1/script/{channel}/sendscript.json")
    Observable<Result<String>> sendQuestion(@Path("channel") String channel,
                                      @Field("roomNo") String roomNo,
                                      @Field("question") String content,
                                      @Field("companyId") long companyId,
                                      @Field("periodNo") String periodNo,
                                      @Field("platform") String platform,
                                      @Field("userName") String userName);


    /**
     * Same endpoint as getQuestionsListFirst below; this one differs only in also sending
     * scriptId.
     */
    @GET("api/v1/script/{channel}/userscript.json")
    Observable<Result<List<QuestionListItemInfo>>> getQuestionsList(@Path("channel") String channel,
                                                              @Query("userName") String userName,
                                                              @Query("companyId") long companyId,
                                                              @Query("roomNo") String  roomNo,
                                                              @Query("scriptId") long scriptId);

    /**
     * Leaves out scriptId, so the server receives only user, company and room.
     */
    @GET("api/v1/script/{channel}/userscript.json")
    Observable<Result<List<QuestionListItemInfo>>> getQuestionsListFirst(@Path("channel") String channel,
                                                                   @Query("userName") String userName,
                                                                   @Query("companyId") long companyId,
                                                                   @Query("roomNo") String  roomNo);

    /**
     * The count comes back as a boxed Integer inside Result, so it is null when the payload is
     * absent.
     */
    @GET("api/v1/script/{channel}/getAskCount.json")
    Observable<Result<Integer>> getVisableQuestionNum(@Path("channel") String channel,
                                                      @Query("companyId") long companyId,
                                                      @Query("roomNo") String  roomNo,
                                                      @Query("token") String token);

}
