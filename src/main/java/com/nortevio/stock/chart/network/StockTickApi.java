/*
 * A Retrofit endpoint that returns tick data for an instrument, count and market.
 * BigOrderRepository calls it through ApiClient.getTickApi.
 */
package com.nortevio.stock.chart.network;

import com.nortevio.stock.chart.model.BigOrderInfo;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface StockTickApi {
    @GET("rjhy-stock-quote/api/1/deal/getStockTickDataInfo?")
    Observable<BigOrderInfo> getTickData(@Query("inst") String inst, @Query("count") long count, @Query("market") String market);
}
