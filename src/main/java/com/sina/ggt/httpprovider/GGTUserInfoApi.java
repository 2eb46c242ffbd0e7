/*
 * Retrofit interface for the user account service: login by WeChat, SMS, stored token or carrier
 * password-free check, account binding, profile changes, logout and fetching a margin trading
 * token. Each method returns an rx Observable, so the request runs only once it is subscribed.
 * Most methods send form-encoded POST fields, while the token login, token info and trading token
 * calls use GET query parameters, and the head image upload is multipart. Most calls carry a
 * session token or a long serverId, and the login calls answer with GGTLoginResult.
 */
package com.sina.ggt.httpprovider;

import com.sina.ggt.httpprovider.data.FdTokenBean;
import com.sina.ggt.httpprovider.data.GGTLoginResult;
import com.sina.ggt.httpprovider.data.Result;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface GGTUserInfoApi {

    /**
     * Sends the WeChat profile fields together with the reffer and activityId values as one
     * form-encoded POST to create or log into an account.
     */
    @FormUrlEncoded
    @POST("user/android/wx/login")
    Observable<GGTLoginResult> wechatLogin(@Field("unionid") String unionid, @Field("openid") String openid,
                                    @Field("serverId") long serverId, @Field("nickname") String nickname,
                                    @Field("sex") String sex, @Field("headimgurl") String headimgurl,
                                    @Field("reffer") String reffer, @Field("activityId") String activityId,
                                    @Field("accessToken") String accessToken);

    /**
     * Forwards the carrier check values (reqId, appId, accessToken, telecom, timestamp, randoms,
     * version, sign) as form fields, along with device and the reffer and activityId values.
     */
    @FormUrlEncoded
    @POST("user/android/noSecret/login")
    Observable<GGTLoginResult> passwordFreeLogin(@Field("serverId") long serverId, @Field("reqId") String reqId,
                                          @Field("appId") String appId, @Field("accessToken") String accessToken,
                                          @Field("telecom") String telecom, @Field("timestamp") String timestamp,
                                          @Field("randoms") String randoms, @Field("version") String version,
                                          @Field("sign") String sign, @Field("device") String device,
                                          @Field("reffer") String reffer, @Field("activityId") String activityId);

    /**
     * Posts the current token together with the WeChat unionId, openid, nickname and head image
     * URL to merge that WeChat account with the phone account.
     */
    @FormUrlEncoded
    @POST("user/android/phone/mergeWx")
    Observable<GGTLoginResult> phoneMergeWeChat(@Field("token") String token, @Field("serverId") long serverId,
                                         @Field("unionId") String unionId, @Field("openid") String openid,
                                         @Field("nickname") String nickname, @Field("headImgUrl") String headImgUrl);

    /**
     * Shares its path with tokenGetInfo; this variant adds reffer and activityId as query
     * parameters.
     */
    @GET("user/android/token/login")
    Observable<GGTLoginResult> tokenLogin(@Query("token") String token, @Query("serverId") long serverId, @Query("reffer") String reffer,
                                   @Query("activityId") String activityId);

    /**
     * Same GET endpoint as tokenLogin but sends only token and serverId, so the reffer and
     * activityId parameters are left out.
     */
    @GET("user/android/token/login")
    Observable<GGTLoginResult> tokenGetInfo(@Query("token") String token, @Query("serverId") long serverId);

    /**
     * Answers with a plain Result rather than GGTLoginResult.
     */
    @FormUrlEncoded
    @POST("user/android/token/login/out")
    Observable<Result> logout(@Field("token") String token, @Field("serverId") long serverId);

    @FormUrlEncoded
    @POST("user/android/nickname/change")
    Observable<GGTLoginResult> changeNickName(@Field("token") String token, @Field("nickname") String nickname);

    /**
     * Every map entry is sent as a form field, so the caller decides which keys reach the server.
     */
    @FormUrlEncoded
    @POST("user/android/reliever/unionId")
    Observable<GGTLoginResult> unBindWeChat(@FieldMap() Map<String,String> parms);

    /**
     * Posts the phone number, the captcha and the smsToken along with serverId, activityId, reffer
     * and idfa.
     */
    @FormUrlEncoded
    @POST("user/android/sms/login")
    Observable<GGTLoginResult> smsLogin(@Field("phone") String phone, @Field("captcha") String captcha,
                                 @Field("smsToken") String smsToken, @Field("serverId") long serverId,
                                 @Field("activityId") String activityId, @Field("reffer") String reffer, @Field("idfa") String idfa);

    /**
     * Deprecated; it posts the same WeChat profile fields as wechatLogin plus the current token.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("user/android/phone/bind/wechat")
    Observable<GGTLoginResult> phoneBindWeChat(@Field("token") String token, @Field("unionid") String unionid,
                                        @Field("openid") String openid, @Field("nickname") String nickname,
                                        @Field("headimgurl") String headimgurl, @Field("serverId") long serverId,
                                        @Field("reffer") String reffer, @Field("activityId") String activityId);

    /**
     * The token and serverId go as separate RequestBody parts and the image as a
     * MultipartBody.Part, so the caller must wrap each value before calling.
     */
    @Multipart
    @POST("user/android/headImage/change")
    Observable<GGTLoginResult> uploadHeadImageToServer(@Part("token") RequestBody token, @Part("serverId") RequestBody serverId,
                                                @Part MultipartBody.Part file);

    /**
     * Deprecated; posts the phone, captcha and smsToken along with brokerCode and the WeChat
     * unionid.
     */
    @FormUrlEncoded
    @POST("user/android/wx/bindPhone")
    @Deprecated
    Observable<GGTLoginResult> bindPhone(@Field("token") String token, @Field("unionid") String unionid,
                                  @Field("phone") String phone, @Field("captcha") String captcha,
                                  @Field("smsToken") String smsToken, @Field("brokerCode") String brokerCode,
                                  @Field("serverId") long serverId, @Field("reffer") String reffer,
                                  @Field("activityId") String activityId, @Field("idfa") String idfa);

    /** 获取两融token*/
    @GET("android/user/trade/fd/login/token")
    Observable<Result<FdTokenBean>> gettraderToken(@Query("token") String token, @Query("flush")String flush);
}
