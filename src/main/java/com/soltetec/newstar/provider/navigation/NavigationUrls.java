/*
 * Builds app-internal addresses for fixed NavigationTarget values and for plain web links, and
 * parses such addresses back into query maps. urlMap holds one template per target. getUrl returns
 * LZYX and JYJH with a theme value filled in by getThemedUrl, and returns the stored template for
 * every other target. Depending on the target, that template was either encoded when the class
 * loaded or still holds %s slots for the caller's String.format. encodeQueryParams rebuilds a
 * query with every value encoded and treats the "url" parameter as taking the rest of the string.
 * parseQuery mirrors this by reading everything after "url=" as one value.
 */
package com.soltetec.newstar.provider.navigation;

import android.net.Uri;
import android.text.TextUtils;

import com.soltetec.newstar.support.utils.DeviceInfoUtils;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NavigationUrls {

    /**
     * A table parallel to urlMap with the same 15 keys but different hosts. Its encodeQueryParams
     * calls run once, when the class is initialised.
     */
    private static final Map<NavigationTarget, String> demoUrlMap = new HashMap<NavigationTarget, String>() {{
        put(NavigationTarget.AI_EXAM,
                encodeQueryParams("ytx://com.nortevio.newbee/web?title=AI诊股&url=http://demo-h5.example/demo/gmg/gmg-app-h5/#/diagnosis"));

        put(NavigationTarget.INVEST_CLASS,
                encodeQueryParams("ytx://com.nortevio.newbee/web?title=投资学院&url=http://demo-h5.example/demo/gmg/gmg-app-h5/#/course"));

        put(NavigationTarget.NAV_BILINE,
                encodeQueryParams("ytx://com.nortevio.newbee/web?title=经纬控盘线&shareTitle=经纬控盘线带你穿越牛熊&content=8年历史回测数据显示，经纬控盘线策略平均收益为103.35%，86.6%的股票应用经纬控盘线后实现稳健赢利，收益率远胜本身涨幅。&rightAction=share&url=http://demo-h5.example/demo/gmg/gmg-app-h5/#/behavior-index"));

        put(NavigationTarget.LZYX,
                "ytx://com.nortevio.newbee/home_laozhou?title=老周研选&url=http://demo-h5.example/demo/gmg/gmg-app-h5/#/lzyx?columnCodes=laozhouyanxuan");

        put(NavigationTarget.JYJH,
                "ytx://com.nortevio.newbee/home_tradingplan?title=交易计划&url=http://demo-h5.example/demo/gmg/gmg-app-h5/#/trading-plan?columnCodes=trading-plan");

        put(NavigationTarget.LZ_ACTIVITY,
                encodeQueryParams("ytx://com.nortevio.newbee/home_laozhou?title=老周研选&url=http://demo-h5.example/demo/gmg/gmg-app-h5/#/activity-img?activityName=lzyx&title=老周研选"));

        put(NavigationTarget.JY_ACTIVITY,
                encodeQueryParams("ytx://com.nortevio.newbee/home_tradingplan?title=交易计划&url=http://demo-h5.example/demo/gmg/gmg-app-h5/#/activity-img?activityName=jyjh&title=交易计划"));

        put(NavigationTarget.BEAT_STREET,
                encodeQueryParams("ytx://com.nortevio.newbee/web?title=战胜华尔街&url=https://h5.example/demo/gmg/gmg-app-h5/index.html#/beat-wall"));

        // Left unencoded because URLEncoder would turn each %s into %25s and break String.format.
        put(NavigationTarget.NEWS_WITH_ID,
                "ytx://com.nortevio.newbee/web?title=%s&content=%s&shareTitle=天财云资讯&rightAction=share&url=http://demo-h5.example/demo/gmg/gmg-app-h5/index.html#/securities-news?id=%s");

        put(NavigationTarget.THIRD_NEWS,
                "ytx://com.nortevio.newbee/web?title=%s&content=%s&shareTitle=天财云资讯&rightAction=share&url=http://demo-h5.example/demo/gmg/gmg-app-h5/index.html#/app-third-news?newsUrl=%s&newsType=%s");

        // Built from the route paths, so changing a NavigationRoute path changes these addresses
        // too. They have no query, so encoding would change nothing.
        put(NavigationTarget.CLOUD_MAP, "ytx://com.soltetec.mars" + NavigationRoute.INDEX_CLOUD_MAP.getPath());
        put(NavigationTarget.OPEN_ACCOUNT, "ytx://com.soltetec.mars" + NavigationRoute.OPEN_ACCOUNT.getPath());
        put(NavigationTarget.HOT_STOCK, "ytx://com.soltetec.mars" + NavigationRoute.DAILY_BEST_STOCK.getPath());
        put(NavigationTarget.OPTIONAL, "ytx://com.soltetec.mars" + NavigationRoute.OPTIONAL_LIST.getPath());
        put(NavigationTarget.CHAT, "ytx://com.nortevio.newbee/chat_list?userId=%s&chatType=%s");
    }};

    /**
     * Holds entries for 15 of the 16 NavigationTarget values. SIM_KLINE has none, so
     * getUrl(SIM_KLINE) returns null.
     */
    private static final Map<NavigationTarget, String> urlMap = new HashMap<NavigationTarget, String>() {{
        put(NavigationTarget.AI_EXAM,
                encodeQueryParams("ytx://com.nortevio.newbee/web?title=AI诊股&url=https://h5.example/gmg/gmg-app-h5/index.html#/diagnosis"));

        put(NavigationTarget.INVEST_CLASS,
                encodeQueryParams("ytx://com.nortevio.newbee/web?title=投资学院&url=https://h5.example/gmg/gmg-app-h5/#/course"));

        put(NavigationTarget.NAV_BILINE,
                encodeQueryParams("ytx://com.nortevio.newbee/web?title=经纬控盘线&shareTitle=经纬控盘线带你穿越牛熊&content=8年历史回测数据显示，经纬控盘线策略平均收益为103.35%，86.6%的股票应用经纬控盘线后实现稳健赢利，收益率远胜本身涨幅。&rightAction=share&url=https://h5.example/gmg/gmg-app-h5/index.html#/behavior-index"));

        // The trailing type=%s sits inside the url value and is filled in by getThemedUrl before
        // encoding.
        put(NavigationTarget.LZYX,
                "ytx://com.nortevio.newbee/home_laozhou?title=老周研选&url=https://h5.example/gmg/gmg-app-h5/#/lzyx?columnCodes=laozhouyanxuan&type=%s");

        put(NavigationTarget.JYJH,
                "ytx://com.nortevio.newbee/home_tradingplan?title=交易计划&url=https://h5.example/gmg/gmg-app-h5/#/trading-plan?columnCodes=trading-plan&type=%s");

        put(NavigationTarget.LZ_ACTIVITY,
                encodeQueryParams("ytx://com.nortevio.newbee/web?title=老周研选&url=https://h5.example/gmg/gmg-app-h5/index.html#/activity-img?activityName=lzyx&title=老周研选"));

        put(NavigationTarget.JY_ACTIVITY,
                encodeQueryParams("ytx://com.nortevio.newbee/web?title=交易计划&url=https://h5.example/gmg/gmg-app-h5/#/activity-img?activityName=jyjh&title=交易计划"));

        put(NavigationTarget.BEAT_STREET,
                encodeQueryParams("ytx://com.nortevio.newbee/web?title=战胜华尔街&url=https://h5.example/gmg/gmg-app-h5/index.html#/beat-wall"));

        put(NavigationTarget.NEWS_WITH_ID,
                "ytx://com.nortevio.newbee/web?title=%s&content=%s&shareTitle=天财云资讯&rightAction=share&url=https://h5.example/gmg/gmg-app-h5/index.html#/securities-news?id=%s");

        put(NavigationTarget.THIRD_NEWS,
                "ytx://com.nortevio.newbee/web?title=%s&content=%s&shareTitle=天财云资讯&rightAction=share&url=https://h5.example/gmg/gmg-app-h5/index.html#/app-third-news?newsUrl=%s&newsType=%s");

        put(NavigationTarget.CLOUD_MAP, "ytx://com.soltetec.mars" + NavigationRoute.INDEX_CLOUD_MAP.getPath());
        put(NavigationTarget.OPEN_ACCOUNT, "ytx://com.soltetec.mars" + NavigationRoute.OPEN_ACCOUNT.getPath());
        put(NavigationTarget.HOT_STOCK, "ytx://com.soltetec.mars" + NavigationRoute.DAILY_BEST_STOCK.getPath());
        put(NavigationTarget.OPTIONAL, "ytx://com.soltetec.mars" + NavigationRoute.OPTIONAL_LIST.getPath());
        put(NavigationTarget.CHAT, "ytx://com.nortevio.newbee/chat_list?userId=%s&chatType=%s");
    }};

    public static String buildWebUrl(String webUrl) {
        return encodeQueryParams(String.format("ytx://com.soltetec.mars/web?url=%s", webUrl));
    }

    public static String getThemedUrl(NavigationTarget target) {
        switch (target) {
            case LZYX:
                // Yields "...&type=dark" when the feature is on and "...&type=" when it is off.
                // The whole tail, type included, then becomes the encoded url value.
                return encodeQueryParams(String.format(getTemplate(target), DeviceInfoUtils.isFeatureEnabled() ? "dark" : ""));

            case JYJH:
                return encodeQueryParams(String.format(getTemplate(target), DeviceInfoUtils.isFeatureEnabled() ? "dark" : ""));
            default:
                // A null here makes getUrl fall back to the stored template.
                return null;
        }
    }

    public static String getUrl(NavigationTarget target) {
        String themedUrl = getThemedUrl(target);

        if (!TextUtils.isEmpty(themedUrl)) {
            return themedUrl;
        }

        // May be null for a target with no entry. Templates with %s slots come back unformatted.
        return getTemplate(target);
    }

    private static String getTemplate(NavigationTarget target) {
        return urlMap.get(target);
    }

    /**
     * The input comes back unchanged when it is empty, has no '?', or when anything in the try
     * block throws.
     */
    public static String encodeQueryParams(String url) {
        // url query 中如果有包含字符的串，通过此方法可以对其做URLEncode
        if (TextUtils.isEmpty(url) || !url.contains("?")) {
            return url;
        }

        try {
            Uri uri = Uri.parse(url);
            // The base is everything before the first '?', so scheme, host and path are kept as
            // written.
            String base = url.substring(0, url.indexOf("?"));

            Uri.Builder builder = Uri.parse(base).buildUpon();
            // Android returns names in order of appearance, so keys before "url" are encoded and
            // added first.
            Set<String> paramNames = uri.getQueryParameterNames();

            for (String key : paramNames) {
                String value = uri.getQueryParameter(key);

                // Parameters with empty values are left out of the rebuilt address.
                if (TextUtils.isEmpty(value)) {
                    continue;
                }

                if (key.equals("url")) {
                    // Takes the first "url" anywhere in the string and skips the four characters
                    // of "url=". This only works when that first occurrence is the url key itself
                    // and no earlier text contains "url".
                    int startIndex = url.indexOf("url") + 4;
                    int endIndex = url.length();

                    // The value is encoded here and again by appendQueryParameter.
                    // NavigationHelper.extractParams decodes twice to get the raw link back.
                    builder.appendQueryParameter(key, URLEncoder.encode(url.substring(startIndex, endIndex), "UTF-8"));
                    // Any keys after url are already inside its tail, so the loop stops here.
                    break;
                } else {
                    try {
                        value = URLEncoder.encode(value, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    // If encoding failed, the raw value is still added, and the builder encodes it
                    // once.
                    builder.appendQueryParameter(key, value);
                }
            }

            url = builder.build().toString();
        } catch (Throwable ignore) {
        }

        return url;
    }

    /**
     * Returns a LinkedHashMap with "url" first, when it is present, followed by the other keys in
     * query order. It is empty when the address can't be read.
     */
    public static Map<String, String> parseQuery(String url) {
        Map<String, String> queries = new LinkedHashMap<>();
        URL httpUrl = toHttpUrl(url);

        if (httpUrl == null) {
            return queries;
        }

        try {
            String query = httpUrl.getQuery();

            if (query == null) {
                return queries;
            }

            // 特殊处理url参数，该参数需要最后一个
            String specialKey = "url=";
            int urlIndex = query.indexOf(specialKey);

            if (query.contains(specialKey)) {
                String value = URLDecoder.decode(query.substring(urlIndex + specialKey.length()), "UTF-8");
                queries.put("url", value);
                query = query.substring(0, urlIndex);
            }

            if (query.length() > 0) {
                // 解析剩余参数
                String[] params = query.split("&");

                for (String param : params) {
                    int splitor = param.indexOf("=");

                    // Skips pieces without '=' and pieces with an empty key or empty value, so
                    // "a", "=b" and "a=" are all dropped.
                    if (splitor <= 0 || splitor >= param.length() - 1) {
                        continue;
                    }

                    String k = URLDecoder.decode(param.substring(0, splitor), "UTF-8");
                    String v = URLDecoder.decode(param.substring(splitor + 1), "UTF-8");

                    // A repeated key keeps its last value.
                    queries.put(k, v);
                }
            }
        } catch (Exception e) {
            // A bad % sequence makes URLDecoder throw IllegalArgumentException. The entries put
            // before it are still returned.
            e.printStackTrace();
        }

        return queries;
    }

    private static URL toHttpUrl(String url) {
        if (url == null || url.length() == 0 || !url.contains("://")) {
            return null;
        }

        try {
            String rest = url.substring(url.indexOf("://"));
            String httpUrl = "http" + rest;
            return new URL(httpUrl);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
