/*
 * Declares the live-room HTTP endpoints as a Retrofit interface. ApiFactory.getLiveApi creates its
 * proxy against the NEW_LIVE domain, and each relative rjhy-mars path below is resolved against
 * that base URL. Every method returns an RxJava Observable wrapping the entity Result type, so a
 * call only builds the request, which is sent once the Observable is subscribed. GET methods put
 * their arguments in the query string, while POST methods are form-encoded and send each @Field as
 * a body pair. Room, period and token values go out as given, under whichever name, token or
 * roomToken, each endpoint uses.
 */
package com.soltetec.newstar.module.api

import com.soltetec.newstar.module.newlive.model2.MainLiveBean
import com.sina.ggt.httpprovider.data.LiveRoomTeacher
import com.sina.ggt.httpprovider.data.LivingRoomBean
import com.sina.ggt.httpprovider.data.NewLiveComment
import com.sina.ggt.httpprovider.data.NewLiveRoom
import com.sina.ggt.httpprovider.data.NewPreviousVideo
import com.sina.ggt.httpprovider.data.ReservationInfo
import com.sina.ggt.httpprovider.data.live.HomeHotLive
import com.sina.ggt.httpprovider.data.home.LivingOrder
import com.sina.ggt.httpprovider.data.live.LivNullFollowTeacher
import com.sina.ggt.httpprovider.entity.Result

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LiveApi2 {

    /**
     * 首页-直播
     */
    @GET("rjhy-mars/api/1/android/live/recommend/listPage")
    fun getRecommendList(@Query("pageSize") pageSize: Int, @Query("createTime") createTime: Long?, @Query("liveStatus") liveStatus: Int): Observable<Result<ArrayList<HomeHotLive>>>

    /**
     * 首页官方直播
     */
    @GET("rjhy-mars/api/1/android/live/offical/list")
    fun getOfficialLiveList(@Query("token") token: String, @Query("type") type: Int): Observable<Result<List<MainLiveBean>>>

    /**
     * 直播间订阅官方直播间
     */
    @FormUrlEncoded
    @POST("rjhy-mars/api/1/android/live/operate/offical/subscribe")
    fun subscribeOfficial(@Field("roomNo") roomNo: String, @Field("token") token: String): Observable<Result<Any>>

    /**
     * 直播间取消订阅官方直播间
     */
    @FormUrlEncoded
    @POST("rjhy-mars/api/1/android/live/operate/offical/unsubscribe")
    fun unsubscribeOfficial(@Field("roomNo") roomNo: String, @Field("token") token: String): Observable<Result<Any>>

    /**
     * 直播间关注列表
     */
    @GET("rjhy-mars/api/1/android/live/concern/teacher/page/list")
    fun getFollowList(@Query("pageSize") pageSize: Int = 20, @Query("createTime") createTime: Long?, @Query("liveStatus") liveStatus: Int): Observable<Result<MutableList<HomeHotLive>>>

    /**
     * 获取直播预约
     */
    @GET("rjhy-mars/api/1/android/live/appointment/listPage")
    fun getAppointmentList(@Query("pageSize") pageSize: Int = 20, @Query("appointTime") appointTime: Long, @Query("roomToken") roomToken: String): Observable<Result<MutableList<LivingOrder>>>

    /**
     * 直播间-互动-回放
     */
    @GET("rjhy-mars/api/1/android/live/period/page")
    fun getPreviousVideos(@Query("roomNo") roomNo: String, @Query("sortType") sortType: Int, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int, @Query("hasCurrent") hasCurrent: Boolean, @Query("hasVideo") hasVideo: Boolean): Observable<Result<List<NewPreviousVideo>>>

    /**
     * 获取推荐讲师列表
     */
    @GET("rjhy-mars/api/1/android/live/teacher/recommend/list")
    fun getRecommendTeachers(): Observable<Result<MutableList<LivNullFollowTeacher>>>

    /**
     * 获取直播详情
     */
    @GET("rjhy-mars/api/1/android/live/detail")
    fun getLiveRoomDetail(@Query("roomNo") roomNo: String, @Query("periodNo") periodNo: String, @Query("token") token: String): Observable<Result<NewLiveRoom>>

    /**
     * 获取互动内容
     */
    @GET("rjhy-mars/api/1/android/live/message/all/list")
    fun getLiveComments(@Query("roomNo") roomNo: String, @Query("periodNo") periodNo: String, @Query("token") token: String, @Query("sequenceNo") sequenceNo: Long, @Query("direction") direction: String): Observable<Result<List<NewLiveComment>>>

    /**
     * 发送普通互动消息
     */
    @FormUrlEncoded
    @POST("rjhy-mars/api/1/android/live/message/send")
    fun sendMessage(@Field("roomNo") roomNo: String, @Field("token") token: String, @Field("message") message: String, @Field("periodNo") periodNo: String): Observable<Result<String>>

    /**
     * 发送直播间动态
     */
    @FormUrlEncoded
    @POST("rjhy-mars/api/1/android/live/operate/send/dynamic")
    fun sendDynamic(@Field("roomNo") roomNo: String, @Field("periodNo") periodNo: String, @Field("type") type: String, @Field("thumbUpType") thumbUpType: String, @Field("roomToken") roomToken: String): Observable<Result<String>>

    /**
     * Unlike most calls above it takes no token, so only roomNo and the integer hide go into the
     * query string.
     */
    @GET("rjhy-mars/api/1/android/live/teacher/getByRoomNo")
    fun getRoomTeachers(@Query("roomNo") roomNo: String, @Query("hide") hide: Int): Observable<Result<List<LiveRoomTeacher>>>

    /**
     * Form-encoded POST that sends its three strings as body fields. The reply is parsed into a
     * single ReservationInfo rather than a list.
     */
    @FormUrlEncoded
    @POST("rjhy-mars/api/1/android/live/operate/appointment/make")
    fun makeAppointment(@Field("roomNo") roomNo: String, @Field("roomToken") roomToken: String, @Field("periodNo") periodNo: String): Observable<Result<ReservationInfo>>

    /**
     * Keyed by teacherNo rather than roomNo, with roomToken sent alongside it in the query string.
     */
    @GET("rjhy-mars/api/1/android/live/teacher/mars/current")
    fun getCurrentLiveRooms(@Query("teacherNo") teacherNo: String, @Query("roomToken") roomToken: String): Observable<Result<MutableList<LivingRoomBean>>>
}
