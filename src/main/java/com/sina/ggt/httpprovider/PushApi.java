/*
 * Registers push-notification device data as a form-encoded POST and pages through notification
 * messages by type; both calls return Result-wrapped RxJava Observables.
 */
package com.sina.ggt.httpprovider;

import com.sina.ggt.httpprovider.data.MsgItem;
import com.sina.ggt.httpprovider.data.Result;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface PushApi {
    /**
     * 保存设备相关信息
     */
    @FormUrlEncoded
    @POST("api/1/getui/save/pushtoken")
    Observable<Result<String>> savePushToken(@Field("deviceId") String deviceId
            , @Field("token") String token
            , @Field("userType") String userType
            , @Field("deviceToken") String deviceToken
            , @Field("appId") String appId
            , @Field("serverId") String serverId
            , @Field("appVersion") String appVersion
            , @Field("imei") String imei);

    @GET("api/1/android/notice/ipo/defined/list?serverId=300")
    Observable<Result<List<MsgItem>>> getNotificationList(@Query("msgType") String msgType
            , @Query("token") String token
            , @Query("pageSize") String pageSize
            , @Query("pageNo") String pageNo
    );
}
