/*
 * Maps each service interface's simple name to a base URL, with one map for production and one for
 * test. getBaseUrl picks between the maps, unless server is set. A name missing from the chosen
 * map yields null, which ApiClient passes on to the Retrofit builder.
 */
package com.nortevio.stock.chart.network;

import java.util.HashMap;
import java.util.Map;

public class BaseUrls {

    // 线上环境正式服
    public static Map<String, String> productionUrls = new HashMap<String, String>() {{
        // Keys come from getSimpleName and must match the names ApiClient looks up.
        put(IndexLongShortApi.class.getSimpleName(), "https://api.example/");
        put(StockTickApi.class.getSimpleName(), "http://api.example/");
        put(GmgQuoteApi.class.getSimpleName(), "http://api.example/rjhy-gmg-quote/");
        put(SinaProxyApi.class.getSimpleName(), "https://proxy.example/sina-proxy/");
        put(SinaStockApi.class.getSimpleName(), "https://stock.finance.sina.com.cn/");
        put(NodeFinanceApi.class.getSimpleName(), "https://api.example/node-stock-finance-service/");
    }};


    // 测试环境预发布环境
    public static Map<String, String> testUrls = new HashMap<String, String>() {{
        put(IndexLongShortApi.class.getSimpleName(), "https://test-api.example/");
        put(StockTickApi.class.getSimpleName(), "http://test-api.example/");
        put(GmgQuoteApi.class.getSimpleName(), "http://api.example/rjhy-gmg-quote/");
        put(SinaProxyApi.class.getSimpleName(), "http://proxy-dev.example/sina-proxy/");
        put(SinaStockApi.class.getSimpleName(), "https://stock.finance.sina.com.cn/");
        put(NodeFinanceApi.class.getSimpleName(), "https://test-api.example/node-stock-finance-service/");
    }};

    /** "HOST:PORT" of a stand-in backend, where each service's base URL is http://HOST:PORT/NAME/; null for the maps. */
    public static String server;

    public static String getBaseUrl(boolean test, String serviceName) {
        // A non-null server wins over both maps and ignores the test flag. Any name, even one
        // missing from the maps, then gets a URL.
        if (server != null) return "http://" + server + "/" + serviceName + "/";
        Map<String, String> urlMap = test ? testUrls : productionUrls;
        return urlMap.get(serviceName);
    }

}
