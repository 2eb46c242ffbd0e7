/*
 * Declares one Retrofit POST that sends the device's activity details as form fields and returns
 * the server's Result as an RxJava Observable.
 */
package com.sina.ggt.httpprovider;

import com.sina.ggt.httpprovider.data.Result;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Reports that a device became active (launch, home, marketing click).
 */
public interface UserActiveApi {
    /**
     * Each argument becomes the form field named beside it, and the request runs only when the
     * Observable is subscribed.
     */
    @FormUrlEncoded
    @POST("api/1/user/active")
    Observable<Result<Object>> doUserActive(@Field("ip") String ip
            , @Field("imei") String imei
            , @Field("deviceType") String deviceType
            , @Field("deviceVersion") String deviceVersion
            , @Field("systemVersion") String systemVersion
            , @Field("channel") String channel
            , @Field("type") String type);
}
