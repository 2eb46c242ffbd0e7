/*
 * Retrofit interface for the live-room backend; each call returns an RxJava 1 Observable of a
 * Result-wrapped payload. GET endpoints send their arguments as query parameters, and the POST
 * endpoints send form-encoded fields. The calls cover room details, teachers, message paging,
 * appointments, stream and video addresses, dynamic actions, chat messages, and the recommend,
 * review and appointment video lists.
 */
package com.soltetec.newstar.liveroom.support;

import com.sina.ggt.httpprovider.data.BaijiayunLiveURLResponse;
import com.sina.ggt.httpprovider.data.BaijiayunVideoResponse;
import com.sina.ggt.httpprovider.data.LiveRoomTeacher;
import com.sina.ggt.httpprovider.data.LiveUrl;
import com.sina.ggt.httpprovider.data.NewLiveComment;
import com.sina.ggt.httpprovider.data.NewLiveRoom;
import com.sina.ggt.httpprovider.data.RecommendVideoInfo;
import com.sina.ggt.httpprovider.data.ReservationInfo;
import com.sina.ggt.httpprovider.data.Result;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;


public interface LiveRoomApi {

    @GET("rjhy-mars/api/1/android/live/detail")
    Observable<Result<NewLiveRoom>> getLiveDetail(@Query("roomNo") String roomNo, @Query("periodNo") String periodNo);

    @GET("rjhy-mars/api/1/android/live/teacher/getByRoomNo")
    Observable<Result<List<LiveRoomTeacher>>> getTeachers(@Query("roomNo") String roomNo, @Query("hide") int hide);

    /**
     * Pages the message list from sequenceNo; direction is passed through unchanged, so its
     * accepted values are the server's rule.
     */
    @GET("rjhy-mars/api/1/android/live/message/all/list")
    Observable<Result<List<NewLiveComment>>> getMessages(@Query("roomNo") String roomNo, @Query("sequenceNo") long sequenceNo, @Query("token") String token, @Query("periodNo") String periodNo, @Query("direction") String direction);

    @GET("rjhy-mars/api/1/android/live/operate/appointment")
    Observable<Result<ReservationInfo>> getAppointment(@Query("roomNo") String roomNo, @Query("roomToken") String roomToken, @Query("periodNo") String periodNo);

    @FormUrlEncoded
    @POST("rjhy-mars/api/1/android/live/operate/appointment/make")
    Observable<Result<ReservationInfo>> makeAppointment(@Field("roomNo") String roomNo, @Field("roomToken") String roomToken, @Field("periodNo") String periodNo);

    /**
     * Only the room number is sent; unlike the other stream calls, there is no period number.
     */
    @GET("rjhy-mars/api/1/android/live/stream/bjy")
    Observable<Result<BaijiayunLiveURLResponse>> getBaijiayunLiveUrl(@Query("roomNo") String roomNo);

    /**
     * Both a type and a thumbUpType field are sent, so one endpoint serves several kinds of
     * dynamic action.
     */
    @FormUrlEncoded
    @POST("rjhy-mars/api/1/android/live/operate/send/dynamic")
    Observable<Result<String>> sendDynamic(@Field("roomNo") String roomNo, @Field("periodNo") String periodNo, @Field("type") String type, @Field("thumbUpType") String thumbUpType, @Field("roomToken") String roomToken);

    /**
     * The Java parameter msgText goes out as the form field message.
     */
    @FormUrlEncoded
    @POST("rjhy-mars/api/1/android/live/message/send")
    Observable<Result<String>> sendMessage(@Field("roomNo") String roomNo, @Field("token") String token, @Field("message") String msgText, @Field("periodNo") String periodNo);


    /**
     * Looks the video up by videoId, while the Ali variant below uses the room and period numbers.
     */
    @GET("rjhy-mars/api/1/android/live/stream/video/bjy")
    Observable<Result<BaijiayunVideoResponse>> getBaijiayunVideo(@Query("videoId") String videoId);

    @GET("rjhy-mars/api/1/android/live/stream/video/ali")
    Observable<Result<LiveUrl>> getAliVideo(@Query("roomNo") String roomNo, @Query("periodNo") String periodNo);

    @GET("rjhy-mars/api/1/android/live/recommend/list")
    Observable<Result<List<RecommendVideoInfo>>> getRecommendList(@Query("periodNo") String periodNo);

    @GET("rjhy-mars/api/1/android/live/review/list")
    Observable<Result<List<RecommendVideoInfo>>> getReviewVideos(@Query("periodNo") String periodNo);

    /**
     * Sends no query parameters.
     */
    @GET("rjhy-mars/api/1/android/live/appointment/list")
    Observable<Result<List<RecommendVideoInfo>>> getAppointmentList();
}
