/*
 * Declares Retrofit calls for linking accounts and fetching stock diagnosis data. Two form-encoded
 * POSTs attach a phone number to a WeChat login and return GGTLoginResult, and two GETs fetch
 * diagnosis results. The POSTs return the RxJava 1 rx.Observable, while the GETs return the
 * imported RxJava 2 io.reactivex Observable. The Retrofit instance that creates this interface
 * therefore needs call adapters for both types.
 */
package com.sina.ggt.httpprovider

import com.sina.ggt.httpprovider.data.GGTLoginResult
import com.sina.ggt.httpprovider.data.quote.select.StarStockDiagnosisResult
import com.sina.ggt.httpprovider.data.quote.select.StarStockResult
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface MarsApi {

    /**
     * ytxDeviceId goes in a request header, not in the form body. All other parameters are form
     * fields.
     */
    @FormUrlEncoded
    @POST("api/1/user/android/education/wx/mergePhone")
    fun wechatMergePhone(@Header("ytxDeviceId") ytxDeviceId: String,
                                @Field("token") token: String,
                                @Field("unionid") unionid: String,
                                @Field("phone") phone: String,
                                @Field("serverId") serverId: Long,
                                @Field("captcha") captcha: String,
                                @Field("smsToken") smsToken: String): rx.Observable<GGTLoginResult>

    @FormUrlEncoded
    @POST("api/2/user/android/noSecret/merge/phone")
    fun passwordFreeBindPhone(@Header("ytxDeviceId") ytxDeviceId: String,
                      @Field("serverId") serverId: Long,
                      @Field("token") token: String,
                      @Field("unionid") unionid: String,
                      @Field("brokerCode") brokerCode: String,
                      @Field("reffer") reffer: String,
                      @Field("activityId") activityId: String,
                      @Field("appId") appId: String,
                      @Field("loginToken") loginToken: String,
                      @Field("reqId") reqId: String): rx.Observable<GGTLoginResult>


    /**
     * dataSourceType is added as a query parameter. getAIStarStockUser below sends no parameters
     * at all.
     */
    @GET("api/1/android/home/stock/diagnosis")
    fun getAIStarStock(@Query("dataSourceType") dataSourceType: String): Observable<StarStockResult>


    @GET("api/1/app/1/stock/diagnosis/user")
    fun getAIStarStockUser(): Observable<StarStockDiagnosisResult>

}
