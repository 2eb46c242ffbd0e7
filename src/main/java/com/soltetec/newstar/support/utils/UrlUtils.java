/*
 * Reads one query parameter from a URL and URL-encodes parameter values in place. Both methods
 * swallow failures and return a fallback instead of throwing.
 */
package com.soltetec.newstar.support.utils;

import android.net.Uri;

import com.nortevio.ytxemotionkeyboard.util.StringUtils;
import com.google.common.base.Splitter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;

public class UrlUtils {

    /**
     * 解析url 中的查询参数
     * @param url 带查询参数的url
     * @param queryName 查询参数名
     * @return 查询参数值,不存在则返回""
     */
    public static String getQueryParam(String url, String queryName) {
        // Without "?", indexOf gives -1, so the whole URL is parsed. A missing key makes result
        // null, and the replace throws; a pair without "=" or a duplicate key makes Splitter
        // throw. Each of these is caught and returns "". Any "#/" is stripped from the value.
        try {
            String queryParam = url.substring(url.indexOf("?") + 1);
            Map<String, String> split = Splitter.on("&").withKeyValueSeparator("=").split(queryParam);
            String result = split.get(queryName);
            result = result.replace("#/", "");
            return result;
        } catch (Exception e) {
            return "";
        }
    }


    /***
     * encode 查询的value
     * @param url 带查询参数的url
     * @return 查询参数value被encoded后的url
     */
    public static String encodeQueryValues(String url) {
        // getQueryParameter returns decoded values, so a value is only replaced where its decoded
        // text appears literally after "name="; "q=a b" becomes "q=a+b". Any exception stops the
        // loop, and the URL is returned as rewritten so far.
        if (StringUtils.isUrl(url)) {
            try {
                Uri uri = Uri.parse(url);
                Set<String> queryNames = uri.getQueryParameterNames();
                if (queryNames != null && queryNames.size() > 0) {
                    for (String name : queryNames) {
                        String value = uri.getQueryParameter(name);
                        try {
                            String valueEncode = URLEncoder.encode(value, "UTF-8");
                            url = url.replace(name + "=" + value, name + "=" + valueEncode);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        return url;
    }
}
