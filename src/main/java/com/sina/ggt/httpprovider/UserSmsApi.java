/*
 * Declares one Retrofit POST that sends a phone number and a server id as form fields and returns
 * the SMS result.
 */
package com.sina.ggt.httpprovider;

import com.sina.ggt.httpprovider.data.SmsResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Service of the USER_SMS server: the SMS code that the login and bind-phone pages ask for
 * (code 1 and the smsToken that the login then sends back).
 */
public interface UserSmsApi {

    /**
     * Nothing is sent until the returned Observable is subscribed.
     */
    @FormUrlEncoded
    @POST("api/1/sms/send")
    Observable<SmsResult> requestSmsCode(@Field("phone") String phone, @Field("serverId") long serverId);
}
