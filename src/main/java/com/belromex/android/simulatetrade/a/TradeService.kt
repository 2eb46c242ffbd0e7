package com.belromex.android.simulatetrade.a

import com.sina.ggt.httpprovider.data.BannerResult
import com.sina.ggt.httpprovider.data.optional.hotstock.HotStockBeanNew
import com.sina.ggt.httpprovider.data.optional.hotstock.HotStockNew
import com.sina.ggt.httpprovider.data.search.SearchResult
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.simulatetrade.AllPosition
import com.sina.ggt.httpprovider.simulatetrade.DealOrder
import com.sina.ggt.httpprovider.simulatetrade.DelegateOrder
import com.sina.ggt.httpprovider.simulatetrade.HolderData
import com.sina.ggt.httpprovider.simulatetrade.ResetRecord
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** 模拟交易相关的 Retrofit 接口。 */
// 不生成通配符类型，Retrofit 不接受带通配符的 Map 参数
@JvmSuppressWildcards
interface TradeService {

    /**
     * Takes no token or activity id, unlike the trade endpoints below.
     */
    @GET("rjhy-optional/api/3/stock/hot/sh")
    fun getHotStocks(): Observable<HotStockNew<List<HotStockBeanNew>>>

    /**
     * Positions are scoped per token and activityId; every trade call below sends the same pair.
     */
    @GET("rjhy-popularize-business/api/1/trade/android/holdPosition")
    fun getHoldPosition(
        @Query("token") token: String,
        @Query("activityId") activityId: String
    ): Observable<Result<HolderData>>

    @GET("rjhy-gmg-quote/api/1/searchshsz")
    fun searchStocks(
        @Query("types") types: String,
        @Query("keyword") keyword: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<Result<SearchResult>>

    /**
     * Form-encoded POST; the reason text goes in the body, not the URL.
     */
    @FormUrlEncoded
    @POST("rjhy-popularize-business/api/1/trade/android/reset")
    fun resetHolding(
        @Field("token") token: String,
        @Field("activityId") activityId: String,
        @Field("reason") reason: String
    ): Observable<Result<Boolean>>

    /**
     * Price and quantity go as strings, so the caller formats decimals and lot sizes. tradeWay and
     * isMarketPrice are integer flags whose values are set by the caller.
     */
    @FormUrlEncoded
    @POST("rjhy-popularize-business/api/1/trade/android/sellOrBuy")
    fun placeOrder(
        @Field("stockCode") stockCode: String,
        @Field("stockName") stockName: String,
        @Field("market") market: String,
        @Field("tradeWay") tradeWay: Int,
        @Field("planTradePrice") planTradePrice: String,
        @Field("isMarketPrice") isMarketPrice: Int,
        @Field("planTradeNum") planTradeNum: String,
        @Field("token") token: String,
        @Field("activityId") activityId: String
    ): Observable<Result<Any>>

    /**
     * Filters come as a free map, so the caller must supply token and activityId among the keys.
     * Values are sent with toString().
     */
    @GET("rjhy-popularize-business/api/1/trade/android/delegating")
    fun getDelegating(@QueryMap params: Map<String, Any>): Observable<Result<List<DelegateOrder>>>

    @FormUrlEncoded
    @POST("rjhy-popularize-business/api/1/trade/android/letterSearch")
    fun searchPositionsByLetter(
        @Field("token") token: String,
        @Field("activityId") activityId: String,
        @Field("letter") letter: String
    ): Observable<Result<List<AllPosition>>>

    /**
     * Same map style as the delegating query, but sent as form fields in a POST body.
     */
    @FormUrlEncoded
    @POST("rjhy-popularize-business/api/1/trade/android/delegate/log")
    fun getDelegateLog(@FieldMap params: Map<String, Any>): Observable<Result<List<DelegateOrder>>>

    @GET("rjhy-popularize-business/api/1/trade/android/cancel")
    fun cancelOrder(@QueryMap params: Map<String, Any>): Observable<Result<Boolean>>

    /**
     * Returns filled deals, not pending orders, hence the DealOrder type.
     */
    @FormUrlEncoded
    @POST("rjhy-popularize-business/api/1/trade/android/delegate/success")
    fun getDelegateSuccess(@FieldMap params: Map<String, Any>): Observable<Result<List<DealOrder>>>

    @GET("rjhy-popularize-business/api/1/trade/android/reset/log")
    fun getResetLog(@QueryMap params: Map<String, Any>): Observable<Result<List<ResetRecord>>>

    @GET("rjhy-activity-manage/api/v1/activities/pages")
    fun getActivityPages(@QueryMap params: Map<String, Any>): Observable<BannerResult>
}
