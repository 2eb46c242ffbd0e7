package com.sina.ggt.httpprovider;

import com.sina.ggt.httpprovider.data.Result;
import com.sina.ggt.httpprovider.data.Teacher;
import com.sina.ggt.httpprovider.data.TeacherLiveRoomInfo;
import com.sina.ggt.httpprovider.data.live.HomeHotLive;
import com.sina.ggt.httpprovider.data.live.OnliveUser;
import com.sina.ggt.httpprovider.data.live.QuestionListItemInfo;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * @description 直播相关接口
 */
public interface LiveApi {
    /**
     * 获取讲师直播间列表
     *
     * @param roomToken 房间token
     * @param platform  设备 (android)
     * @param teacherNo 讲师编号
     * @param companyId 公司ID
     */
    @GET("api/v1/room/android/getRoomListByTeacherNo.json")
    Observable<Result<List<TeacherLiveRoomInfo>>> getPublisherRoom(@Query("roomToken") String roomToken
            , @Query("platform") String platform
            , @Query("teacherNo") String teacherNo
            , @Query("companyId") String companyId);

    /**
     * 获取教师答疑列表(从第一条开始查)
     *
     * @param channel  直播来源
     * @param userName 用户名
     * @param companyId 公司ID
     * @param roomNo    房间号
     */
    @GET("api/v1/script/{channel}/userscript.json")
    Observable<Result<List<QuestionListItemInfo>>> getQuestionsListFirst(@Path("channel") String channel
            , @Query("userName") String userName
            , @Query("companyId") long companyId
            , @Query("roomNo") String roomNo);

    /**
     * 获取教师答疑列表
     *
     * @param channel  直播来源
     * @param userName 用户名
     * @param companyId 公司ID
     * @param roomNo    房间号
     * @param scriptId  起始答疑ID
     */
    @GET("api/v1/script/{channel}/userscript.json")
    Observable<Result<List<QuestionListItemInfo>>> getQuestionsList(@Path("channel") String channel
            , @Query("userName") String userName
            , @Query("companyId") long companyId
            , @Query("roomNo") String roomNo
            , @Query("scriptId") long scriptId);

    /**
     * 发送问题
     *
     * @param channel   直播来源
     * @param roomNo    房间号
     * @param question  问题
     * @param companyId 公司ID
     * @param periodNo  直播场次
     * @param platform  设备(android)
     * @param userName  用户名
     */
    @FormUrlEncoded
    @POST("api/v1/script/{channel}/sendscript.json")
    Observable<Result<String>> sendQuestion(@Path("channel") String channel
            , @Field("roomNo") String roomNo
            , @Field("question") String question
            , @Field("companyId") long companyId
            , @Field("periodNo") String periodNo
            , @Field("platform") String platform
            , @Field("userName") String userName);

    /**
     * 发送消息接口
     *
     * @param roomNo    房间号
     * @param companyId 公司ID
     * @param token     用户token
     * @param message   消息
     */
    @FormUrlEncoded
    @POST("api/v1/message/android/{roomNo}/send.json")
    Observable<Result<String>> sendMessage(@Path("roomNo") String roomNo
            , @Field("companyId") long companyId
            , @Field("token") String token
            , @Field("message") String message
    );

    /**
     * 获取可见问题数量
     *
     * @param channel 直播来源
     * @param companyId 公司ID
     * @param roomNo    房间号
     * @param token 用户token
     */
    @GET("api/v1/script/{channel}/getAskCount.json")
    Observable<Result<Integer>> getVisableQuestionNum(@Path("channel") String channel
            , @Query("companyId") long companyId
            , @Query("roomNo") String roomNo
            , @Query("token") String token
    );

    /**
     * 获取直播间老师列表
     *
     * @param channel 直播来源
     * @param companyId 公司ID
     * @param roomNo    房间号
     */
    @GET("api/v1/teacher/{channel}/{companyId}/getTeachersByRoomId.json")
    Observable<Result<List<Teacher>>> getTeachersByRoomId(@Path("channel") String channel
            , @Path("companyId") String companyId
            , @Query("roomNo") String roomNo
    );

    /**
     * 获取当前在线人数
     *
     * @param roomNo 房间号
     */
    @GET("api/v1/room/android/getOnlineUser.json")
    Observable<Result<OnliveUser>> getOnlineUser(@Query("roomNo") String roomNo
    );

    /**
     * 首页下发直播
     */
    @retrofit2.http.Headers("netCache:" + 60 * 60 * 48)
    @GET("api/v1/room/{channel}/getFrontPageRecommend.json")
    Observable<Result<List<HomeHotLive>>> getHomeHotLive(@Path("channel") String channel,
                                                         @Query("companyId") String companyId);

}
