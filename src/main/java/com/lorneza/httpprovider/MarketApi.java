/*
 * Declares the quote endpoints for minute and candlestick data. ApiFactory binds them to the
 * HQ_FDZQ base URL, and responses are decoded into protobuf messages from Service.
 */
package com.lorneza.httpprovider;

import com.lorneza.app.stock.protobuf.quote.Service;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 *
 * 行情相关的接口
 */
public interface MarketApi {

    @GET("v1/http?servicetype=MIN&limit=-4")
    rx.Observable<Service.ResponseMin> fetchMinute(
            @Query("market") String market,
            @Query("inst") String symbol,
            @Query("starttime") long start,
            @Query("endtime") long end);

    @GET("v1/http?servicetype=KLINE")
    rx.Observable<Service.ResponseKline> fetchKline(
            @Query("market") String market,
            @Query("inst") String symbol,
            @Query("period") String period,
            @Query("starttime") long start,
            @Query("endtime") long end,
            @Query("limit") String limit);
}
