/*
 * Hands out one lazily created Retrofit service per API interface, each bound to its own
 * BaseUrlKey through ApiClient.createRetrofit. Each service stays cached in a static field until
 * reset.
 */
package com.lorneza.httpprovider;

import com.lorneza.httpprovider.url.BaseUrlKey;

public class ApiFactory {

    private static StockInfoApi stockInfoApi;
    private static StockDetailApi stockDetailApi;
    private static ApiMarker platformApi;
    private static ServiceMarker accountApi;
    private static MarketApi hqApi;
    private static StockApi stockApi;
    private static IndexEducationApi baseApi;

    /**
     * Every getter follows the same pattern: the service is created on the first call and the same
     * proxy is returned afterwards.
     */
    public static IndexEducationApi getBaseApi() {
        if (baseApi == null) {
            baseApi = ApiClient.createRetrofit(BaseUrlKey.RJHY_BASE).create(IndexEducationApi.class);
        }
        return baseApi;
    }
    public static StockApi getStockApi() {
        if (stockApi == null) {
            stockApi = ApiClient.createRetrofit(BaseUrlKey.RJHY_STOCK).create(StockApi.class);
        }
        return stockApi;
    }

    public static MarketApi getHqApi() {
        if (hqApi == null) {
            hqApi = ApiClient.createRetrofit(BaseUrlKey.HQ_FDZQ).create(MarketApi.class);
        }
        return hqApi;
    }

    public static StockInfoApi getStockInfoApi() {
        if (stockInfoApi == null) {
            stockInfoApi = ApiClient.createRetrofit(BaseUrlKey.FDZQ_QUOTE)
                    .create(StockInfoApi.class);
        }
        return stockInfoApi;
    }

    public static StockDetailApi getStockDetailApi() {
        if (stockDetailApi == null) {
            stockDetailApi = ApiClient.createRetrofit(BaseUrlKey.FDZQ_STOCK)
                    .create(StockDetailApi.class);
        }
        return stockDetailApi;
    }

    /**
     * Drops every cached service, so the next getter call builds a new Retrofit and reads BaseUrls
     * again. The OkHttp clients cached in ApiClient are kept, so their interceptor setup is not
     * rebuilt.
     */
    public static void reset() {
        accountApi = null;
        platformApi = null;
        stockInfoApi = null;
        stockDetailApi = null;
        stockApi = null;
        baseApi = null;
        hqApi = null;
    }
}
