/*
 * Declares Retrofit login calls. Each call POSTs form-encoded fields and emits a GGTLoginResult
 * through an RxJava 1 Observable, which sends the request only when subscribed. The three calls
 * cover an SMS code, a WeChat identity and token-based password-free sign-in, and all three send
 * serverId, reffer and activityId.
 */
package com.sina.ggt.httpprovider

import com.sina.ggt.httpprovider.data.GGTLoginResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import rx.Observable

interface LoginApi {

    @FormUrlEncoded
    @POST("1/user/android/sms/login")
    fun smsLogin(@Field("phone") phone: String,
                         @Field("captcha") captcha: String,
                         @Field("smsToken") smsToken: String,
                         @Field("serverId") serverId: Long,
                         @Field("activityId") activityId: String,
                         @Field("reffer") reffer: String,
                         @Field("idfa") idfa: String
    ): Observable<GGTLoginResult>


    @FormUrlEncoded
    @POST("1/user/android/wx/login")
    fun wechatLogin(@Field("unionid") unionid: String,
                            @Field("openid") openid: String,
                            @Field("serverId") serverId: Long,
                            @Field("nickname") nickname: String,
                            @Field("sex") sex: String,
                            @Field("headimgurl") headimgurl: String,
                            @Field("reffer") reffer: String,
                            @Field("activityId") activityId: String,
                            @Field("accessToken") accessToken: String): Observable<GGTLoginResult>


    /**
     * Unlike the other two, this path starts with 2/. It sends a loginToken and reqId in place of
     * user credentials.
     */
    @FormUrlEncoded
    @POST("2/user/android/noSecret/login")
    fun passwordFreeLogin(@Field("serverId") serverId: Long,
                  @Field("reffer") reffer: String,
                  @Field("activityId") activityId: String,
                  @Field("device") device: String,
                  @Field("appId") appId: String,
                  @Field("reqId") reqId: String,
                  @Field("loginToken") loginToken: String): Observable<GGTLoginResult>
}
