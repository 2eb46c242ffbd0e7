/*
 * A Retrofit interface with one GET that takes a symbol as a query parameter and returns amounts
 * wrapped in SinaResult. ApiClient.getSinaApi builds it against the base URL keyed by this
 * interface's name.
 */
package com.nortevio.stock.chart.network;

import com.nortevio.stock.chart.model.Amount;
import com.nortevio.stock.chart.model.SinaResult;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface SinaStockApi {
    @GET("stock/api/openapi.php/StockService.getAmountBySymbol")
    Observable<SinaResult<List<Amount>>> getAmountBySymbol(@Query("symbol") String symbol);
}
