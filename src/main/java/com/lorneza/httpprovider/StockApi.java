/*
 * Retrofit service for three stock endpoints. Each method returns an Observable, and its path is
 * resolved against whatever base URL the Retrofit instance was built with.
 */
package com.lorneza.httpprovider;

import com.lorneza.data.GkpRequest;
import com.lorneza.data.GkpResponse;
import com.lorneza.data.ResultAuth;
import com.lorneza.data.StockFundamental;
import com.lorneza.data.result.FdResult;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

public interface StockApi {
    /**
     * The GkpRequest becomes the POST body through the Retrofit instance's converter.
     */
    @POST("stockbase/queryGkpIndex")
    Observable<GkpResponse> queryGkpIndex(@Body GkpRequest request);

    @GET("symbol/getsigntoken")
    Observable<ResultAuth> getSignToken(@Query("groupKey") String groupKey);

    /**
     * 个股详情-基本面数据
     *
     * @param symbol 股票code
     * @param market 市场
     */
    @GET("stock/quotes/getFdStockDetail")
    Observable<FdResult<StockFundamental>> getFdStockDetail(@Query("symbol") String symbol, @Query("market") String market);


}
