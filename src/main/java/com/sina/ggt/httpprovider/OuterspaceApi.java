/*
 * Declares two Retrofit endpoints for a promotion-service flow. One fetches a QR code string for a
 * given token, channel, OS name, source and idfa. The other posts, with an invitation code,
 * whether the user subscribed after scanning. Both return RxJava Observables, and the second uses
 * the raw Result type, so no payload type is declared.
 */
package com.sina.ggt.httpprovider;

import com.sina.ggt.httpprovider.data.Result;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface OuterspaceApi {


    /**
     * 获取二维码
     *
     * @param channel 渠道
     * @param source  平台类型
     */
    @GET("api/promotion-service/user/dispatch/get/externalContact/qcCode")
    Observable<Result<String>> getQrCode(
            @Query("token") String token
            , @Query("channel") String channel
            , @Query("osName") String osName
            , @Query("source") String source
            , @Query("idfa") String idfa
    );

    /**
     * 提交扫码后关注结果
     * @param subscribe 是否已经关注
     */
    @FormUrlEncoded
    @POST("api/promotion-service/user/dispatch/focus/invitation/upd")
    Observable<Result> focusInvitation(
            @Field("token")String token,
            @Field("invitationCode")String invitationCode,
            @Field("subscribe")int subscribe
    );

}
