/*
 * Declares a form-encoded POST of a token and symbol returning StockInfoResult inside FdResult,
 * bound by ApiFactory to the FDZQ_QUOTE base URL.
 */
package com.lorneza.httpprovider;

import com.lorneza.data.result.FdResult;
import com.lorneza.data.result.StockInfoResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface StockInfoApi {

    @FormUrlEncoded
    @POST("quotes/stock/get_info")
    rx.Observable<FdResult<StockInfoResult>> getStockInfo(@Field("token") String token,
                                                   @Field("symbol") String symbol);
}
