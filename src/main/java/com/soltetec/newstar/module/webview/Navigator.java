/*
 * Resolves a NavigationInfo into in-app navigation. It reads the "url" query parameter of the
 * schema, then that URL's own "source" parameter, writes it into the passed info, and hands schema
 * and source to NavigationHelper.
 */
package com.soltetec.newstar.module.webview;

import android.content.Context;

import com.nortevio.logutil.LogUtil;
import com.soltetec.newstar.provider.navigation.NavigationHelper;
import com.soltetec.newstar.provider.navigation.NavigationUrls;

import java.util.Map;

public class Navigator {
    public static void navigate(NavigationInfo info, Context context) {
        LogUtil.d("Navigator", "navigate: " + info);
        String schema = info.schema;
        Map<String, String> queryMap = NavigationUrls.parseQuery(schema);

        String url = queryMap.get("url");
        queryMap = NavigationUrls.parseQuery(url);
        // Without a "source" key, info.source keeps its earlier value, which is null after
        // NavigationInfo.parse.
        if (queryMap.containsKey("source")) {
            info.source = queryMap.get("source");
        }
        NavigationHelper.navigateTo(context, info.schema, info.source);
    }
}
