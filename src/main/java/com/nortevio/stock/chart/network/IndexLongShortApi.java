/*
 * A Retrofit interface with one GET endpoint. It returns a Result wrapping a list of string maps,
 * selected by date, limit and stock query parameters. ApiClient.getIndexApi builds it, so these
 * three parameters feed the sign header.
 */
package com.nortevio.stock.chart.network;

import com.nortevio.stock.chart.model.Result;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface IndexLongShortApi {

    @GET("rjhy-quote-indicator/api/1/android/index/long/short/list")
    Observable<Result<List<HashMap<String, String>>>> getIndexLongShortList(@Query("date") String date,
                                                                            @Query("limit") int limit,
                                                                            @Query("stock") String stock);
}
