/*
 * Retrofit interface for the blacklist service plus one stock lookup, each method returning an rx
 * Observable that sends its request only when subscribed. The home, optional and newest calls pass
 * the user token and an int serverId as query parameters. The category list narrows results by a
 * category code and a market and code pair. The detail call sends its stock identity as a
 * form-encoded POST body instead.
 */
package com.sina.ggt.httpprovider;

import com.sina.ggt.httpprovider.data.KCStockResult;
import com.sina.ggt.httpprovider.data.godeye.GodEyeCategoryListResult;
import com.sina.ggt.httpprovider.data.godeye.GodEyeDetailBlackListResult;
import com.sina.ggt.httpprovider.data.godeye.GodEyeHomeResult;
import com.sina.ggt.httpprovider.data.godeye.GodEyeNewestResult;
import com.sina.ggt.httpprovider.data.godeye.GodEyeOptionalResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface GodEyeApi {
    @GET("api/1/blacklist/android/front/all")
    Observable<GodEyeHomeResult> getGodEyeHomeData(@Query("token") String token, @Query("serverId") int serverId);

    @GET("api/1/blacklist/android/front/optional")
    Observable<GodEyeOptionalResult> getGodEyeOptionalData(@Query("token") String token, @Query("serverId") int serverId);

    /**
     * limit caps how many items are asked for, and needQuote asks the server to include quote data
     * with them.
     */
    @GET("api/1/blacklist/android/front/newest")
    Observable<GodEyeNewestResult> getGodEyeNewestData(@Query("token") String token, @Query("serverId") int serverId,
                                                @Query("limit") int limit, @Query("needQuote") boolean needQuote);

    /**
     * The market and code pair names one stock, and categoryCode selects the category.
     */
    @GET("api/1/blacklist/android/category/stock")
    Observable<GodEyeCategoryListResult> getGodEyeCategoryListData(@Query("token") String token,
                                                            @Query("categoryCode") String categoryCode,
                                                            @Query("market") String market, @Query("code") String code);

    /**
     * The only POST in this interface; ei, exchange, market, code and name travel as form fields,
     * so the call needs FormUrlEncoded.
     */
    @FormUrlEncoded
    @POST("api/1/blacklist/android/detail/stock")
    Observable<GodEyeDetailBlackListResult> getGodEyeDetailBlackListData(@Field("token") String token,
                                                                  @Field("ei") String ei,
                                                                  @Field("exchange") String exchange,
                                                                  @Field("market") String market,
                                                                  @Field("code") String code, @Field("name") String name);

    /**
     * Sits outside the blacklist path and needs no token, only the quote code.
     */
    @GET("api/1/stocksWithTodayIncrease")
    Observable<KCStockResult> getKCConcept(@Query("quoteCode") String quoteCode);

}
