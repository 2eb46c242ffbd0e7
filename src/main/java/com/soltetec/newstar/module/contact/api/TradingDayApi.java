/*
 * Fetches a LastTradeDateResult for one marketId from the tradingDay/pre endpoint, wrapped in an
 * Observable.
 */
package com.soltetec.newstar.module.contact.api;

import com.soltetec.newstar.module.contact.detail.data.LastTradeDateResult;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface TradingDayApi {

    @GET("api/1/tradingDay/pre")
    Observable<LastTradeDateResult> queryLastTradeDate(@Query("marketId") String marketId);
}
