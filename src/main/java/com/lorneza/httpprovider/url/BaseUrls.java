/*
 * Resolves each BaseUrlKey to a base URL, taken from a production table or a test table, or built
 * from a host override. All three fields are static and shared by every caller. getBaseUrl reads
 * them on each call, so a change only affects URLs fetched afterwards.
 */
package com.lorneza.httpprovider.url;

import java.util.HashMap;
import java.util.Map;

public class BaseUrls {
    /**
     * Both tables hold one entry for each of the nine BaseUrlKey constants. A key missing from a
     * table would make getBaseUrl return null for it.
     */
    private static Map<BaseUrlKey, String> prodUrls = new HashMap<BaseUrlKey, String>() {{
        put(BaseUrlKey.HQ_CAIXUN99, "http://stockhq.provider-a.example/");
        put(BaseUrlKey.HQ_FDZQ, "https://history.provider-b.example/");
        put(BaseUrlKey.XLGG_QUOTE, "https://quote.provider-c.example/");
        put(BaseUrlKey.XLGG_TRADE, "http://trade.provider-c.example/");
        put(BaseUrlKey.FDZQ_QUOTE, "https://apistock.provider-d.example/");
        put(BaseUrlKey.FQ, "https://baseinfo.provider-b.example/");
        put(BaseUrlKey.FDZQ_STOCK, "https://apistock.provider-d.example/");
        put(BaseUrlKey.RJHY_STOCK, "https://gateway.provider-e.example/rjhy-gmg-quote/api/1/");
        put(BaseUrlKey.RJHY_BASE, "https://gateway.provider-e.example/");
    }};

    private static Map<BaseUrlKey, String> testUrls = new HashMap<BaseUrlKey, String>() {{
        put(BaseUrlKey.HQ_CAIXUN99, "http://stockhq.provider-a.example/");
        put(BaseUrlKey.HQ_FDZQ, "http://test-quotes.provider-d.example:8180/");
        put(BaseUrlKey.XLGG_QUOTE, "https://test-quote.provider-c.example/");
        put(BaseUrlKey.XLGG_TRADE, "http://test-trade.provider-c.example");
        put(BaseUrlKey.FDZQ_QUOTE, "https://dev-apistock.provider-d.example/");
        put(BaseUrlKey.FQ, "https://baseinfo.provider-b.example/");
        put(BaseUrlKey.FDZQ_STOCK, "https://dev-apistock.provider-d.example/");
        put(BaseUrlKey.RJHY_STOCK, "https://test-gateway.provider-e.example/rjhy-gmg-quote/api/1/");
        put(BaseUrlKey.RJHY_BASE, "https://test-gateway.provider-e.example/");
    }};

    /**
     * When true, URLs come from testUrls instead of prodUrls. It has no effect while server is
     * non-null.
     */
    public static boolean useTest = false;

    /** "HOST:PORT" of a stand-in backend, where each key's base URL is http://HOST:PORT/KEY/; null for the tables. */
    public static String server;

    public static String getBaseUrl(BaseUrlKey baseUrlKey) {
        if (server != null) return "http://" + server + "/" + baseUrlKey + "/";
        return useTest ? testUrls.get(baseUrlKey) : prodUrls.get(baseUrlKey);
    }
}
