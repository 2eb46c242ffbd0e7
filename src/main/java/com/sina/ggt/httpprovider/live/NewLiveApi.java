/*
 * Retrofit declarations for a live room. They cover room and period lookup, teacher lists,
 * bulletins, online counts, likes, stream and playback URLs, chat messages and viewpoints, scripts
 * and a QR code link. Every call returns an rx Observable, so the request is made only when it is
 * subscribed. Most answers come wrapped in Result, while message lists arrive as NewCommentResult,
 * scripts as NewScriptResult and the teacher-and-assistant lookup as its own type. Paths are
 * relative, so they resolve against the base URL of the Retrofit that created the proxy.
 */
package com.sina.ggt.httpprovider.live;

import com.sina.ggt.httpprovider.data.BaijiayunLiveURLResponse;
import com.sina.ggt.httpprovider.data.BaijiayunVideoResponse;
import com.sina.ggt.httpprovider.data.Bulletin;
import com.sina.ggt.httpprovider.data.LiveRoomTeacher;
import com.sina.ggt.httpprovider.data.LiveUrl;
import com.sina.ggt.httpprovider.data.NewLiveRoom;
import com.sina.ggt.httpprovider.data.NewPreviousVideo;
import com.sina.ggt.httpprovider.data.OnlineUserResult;
import com.sina.ggt.httpprovider.data.Result;
import com.sina.ggt.httpprovider.data.TeacherAndAssistantReault;
import com.sina.ggt.httpprovider.data.Zan;
import com.sina.ggt.httpprovider.data.ZanCount;
import com.sina.ggt.httpprovider.data.live.BjyDefination;
import com.sina.ggt.httpprovider.data.live.NewCommentResult;
import com.sina.ggt.httpprovider.data.live.NewScriptResult;
import com.sina.ggt.httpprovider.data.wechat.QrCodeAndUrl;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface NewLiveApi {

    /**
     * 获取上一次直播/视频的内容
     */
    @GET("rjhy-mars/api/1/android/live/period/page")
    Observable<Result<List<NewPreviousVideo>>> getPreviousVideo(@Query("roomNo") String roomNo, @Query("sortType") int sortType
            , @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("hasCurrent") boolean hasCurrent, @Query("hasVideo") boolean hasVideo);

    /**
     * 获取房间信息
     */
    @GET("api/v1/room/android/{companyId}/getRoomByRoomNo/{roomNo}.json")
    Observable<Result<NewLiveRoom>> getRoomByRoomNo(@Path("roomNo") String roomNo, @Path("companyId") int companyId, @Query("periodNo") String periodNo);

    /**
     * 获取历史的公告
     */
    @GET("api/v1/bulletin/android/room.json")
    Observable<Result<List<Bulletin>>> queryHistoryBulletin(@Query("roomNo") String roomNo, @Query("createTime") long createTime);

    /**
     * 在线人数接口
     */
    @GET("api/v1/room/android/getOnlineUser.json")
    Observable<Result<OnlineUserResult>> getOnlineUser(@Query("roomNo") String roomNo);

    /**
     * 获取直播流视频地址
     */
    @GET("api/v1/room/android/baijiayun/stream/url")
    Observable<Result<BaijiayunLiveURLResponse>> queryBaijiayunLiveURL(@Query("roomNo") String roomNo);

    /**
     * 获取回放视频url
     */
    @GET("api/v1/room/android/baijiayun/video/url")
    Observable<Result<BaijiayunVideoResponse>> queryBaijiayunVideoURL(@Query("videoId") String videoId);

    /**
     * 获取百家云视频清晰度数据
     */
    @GET("api/v1/room/android/baijiayun/video/data/url")
    Observable<Result<BjyDefination>> baijiayunDefinaton(@Query("videoId") String videoId);

    /**
     * 通过前置接口取Url
     */
    @GET("api/v1/room/android/aliyunLubo/video/getVideoUrlByRoomNo.json")
    Observable<Result<LiveUrl>> queryRecordUrl(@Query("roomNo") String roomNo, @Query("periodNo") String periodNo, @Query("roomToken") String roomToken, @Query("token") String token);

    /**
     * 查询讲师和助理
     */
    @GET("api/v1/teacher/android/getTeacherAndAssistant.json")
    Observable<TeacherAndAssistantReault> getTeacherAndAssistant(@Query("roomNo") String roomNo);

    /**
     * 查询当前正在直播的房间
     */
    @GET("api/v1/room/android/600/getRoomsByRoomToken.json")
    Observable<Result<List<NewLiveRoom>>> getRoomsByRoomToken(@Query("platform") String platform, @Query("roomToken") String roomToken);

    /**
     * 获取所有讲师的集合
     */
    @GET("api/v1/teacher/android/{companyId}/getTeachersByRoomId.json")
    Observable<Result<List<LiveRoomTeacher>>> getTeachersByRoomId(@Path("companyId") int companyId, @Query("roomNo") String roomNo, @Query("isHide") int hide);

    /**
     * 获取讲师列表数据
     */
    @GET("api/v1/teacher/android/600/getTeachersByRoomId.json")
    Observable<Result<List<LiveRoomTeacher>>> queryRoomTeachers(@Query("roomNo") String roomNo, @Query("isHide") int hide);


    /**
     * 直播间点赞
     */
    @GET("api/v1/room/android/hit/addHit.json")
    Observable<Result<Zan>> addHit(@Query("roomNo") String roomNo);

    /**
     * 直播間点赞数量
     */
    @GET("api/v1/room/android/hit/getRoomHit.json")
    Observable<Result<ZanCount>> getHits(@Query("roomNo") String roomNo);

    //region 聊天室评论相关接口

    /**
     * 发送聊天室评论接口
     */
    @FormUrlEncoded
    @POST("api/v1/message/android/{roomNo}/send.json")
    Observable<Result<String>> sendMessage(@Path("roomNo") String roomNo,
                                           @Field("platform") String platform,
                                           @Field("companyId") long companyId,
                                           @Field("token") String token,
                                           @Field("message") String message,
                                           @Field("periodNo") String periodNo);


    /**
     * 加载评论接口
     */
    @GET("api/v1/message/room/all/list/withoutPeriod/android/{roomNo}/down.json")
    Observable<NewCommentResult> getRoomMessage(@Path("roomNo") String roomNo, @Query("companyId") long companyId, @Query("sequenceNo") long sequence, @Query("token") String token, @Query("periodNo") String periodNo);


    /**
     * 老师观点列表接口
     */
    @GET("api/v1/message/room/teacher/list/withoutPeriod/android/{roomNo}/down.json")
    Observable<NewCommentResult> getTeacherPoints(@Path("roomNo") String roomNo, @Query("companyId") long companyId, @Query("sequenceNo") long sequence, @Query("token") String token, @Query("periodNo") String periodNo);


    /**
     * Hits the same path as getLiveMoreCommentListData below but sends no sequenceNo; the
     * load-more variant adds the sequenceNo to continue from.
     */
    @GET("api/v1/view/top/withoutPeriod/android/{roomNo}/down.json")
    Observable<NewCommentResult> getLiveCommentListData(@Path("roomNo") String roomNo, @Query("companyId") long companyId, @Query("periodNo") String periodNo);

    /**
     * 操盘必读加载更多接口
     */
    @GET("api/v1/view/top/withoutPeriod/android/{roomNo}/down.json")
    Observable<NewCommentResult> getLiveMoreCommentListData(@Path("roomNo") String roomNo, @Query("sequenceNo") long sequenceNo, @Query("companyId") long companyId, @Query("periodNo") String periodNo);


    /**
     * 精选观点接口
     */
    @GET("api/v1/view/top/android/{roomNo}/listuserView.json")
    Observable<NewCommentResult> querySelected(@Path("roomNo") String roomNo, @Query("companyId") long companyId, @Query("periodNo") String periodNo, @Query("token") String token);
    //endregion


    /**
     * 老师观点列表接口
     */
    @GET("api/v1/message/room/teacher/all/list/android/{roomNo}/down.json")
    Observable<NewCommentResult> getTeacherComments(@Path("roomNo") String roomNo, @Query("companyId") long companyId, @Query("sequenceNo") long sequence);

    /**
     * Answers with a NewScriptResult rather than a Result envelope. The query name goes out
     * exactly as written, lowercase scriptid, and direction is passed through as given.
     */
    @GET("api/v1/script/android/userscript.json")
    Observable<NewScriptResult> getUserScript(@Query("companyId") long companyId,
                                              @Query("token") String token,
                                              @Query("roomNo") String roomNo,
                                              @Query("direction") String direction,
                                              @Query("scriptid") long scriptid);


    /**
     * The path begins with its own service segment but still resolves against this proxy's base
     * URL. Any of the five String values that is null is left out of the query.
     */
    @GET("promotion-service/user/dispatch/get/externalContact/qcCode/url")
    Observable<Result<QrCodeAndUrl>> getQrCode(@Query("token") String token, @Query("channel") String channel, @Query("osName") String osName, @Query("source") String source, @Query("idfa") String idfa);


}
