/*
 * Fetches big-order data for a symbol and market through the cached tick client, asking for a
 * count of 1000000.
 */
package com.nortevio.stock.chart.network;

import com.nortevio.stock.chart.model.BigOrderInfo;

import rx.Observable;

public class BigOrderRepository {

    public static Observable<BigOrderInfo> getBigOrders(String symbol, String market) {
        return ApiClient.getTickApi()
            .getTickData(symbol, 1000000, market)
            .map(BigOrderInfo -> BigOrderInfo);
    }

}
