/*
 * Declares a form-encoded POST returning stock detail wrapped in FdResult; ApiFactory binds it to
 * the FDZQ_STOCK base URL.
 */
package com.lorneza.httpprovider;

import com.lorneza.data.StockDetail;
import com.lorneza.data.result.FdResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface StockDetailApi {

    /**
     * The third parameter is sent under the field name exchange.
     */
    @FormUrlEncoded
    @POST("quotes/stock/detail")
    rx.Observable<FdResult<StockDetail>> getStockDetail(@Field("token") String token,
                                                 @Field("symbol") String symbol,
                                                 @Field("exchange") String exchangeCode);
}
