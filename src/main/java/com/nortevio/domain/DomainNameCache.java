/*
 * Keeps name keys mapped to server names, built once by the DomainNameProvider given to init for
 * DomainUtil's current environment. Later lookups reuse the map until clearMap drops it.
 */
package com.nortevio.domain;

import android.content.Context;

import java.util.Map;

/**
 * Description: 服务器名称缓存
 */
public class DomainNameCache {
    private static Context appContext;
    private static DomainNameProvider provider;
    private static volatile Map<DomainNameKey, String> nameMap;

    static void init(Context context, DomainNameProvider provider) {
        DomainNameCache.appContext = context;
        DomainNameCache.provider = provider;
    }

    static String getDomainName(DomainNameKey pageType) {
        ensureMapLoaded();
        return nameMap.get(pageType);
    }

    private static void ensureMapLoaded() {
        if (nameMap == null) {
            synchronized (DomainNameCache.class) {
                // The second null check under the class lock stops two threads that both saw null
                // from loading the map twice.
                if (nameMap == null) {
                    nameMap = provider.getDomain(appContext, DomainUtil.environment);
                }
            }
        }
    }

    static void clearMap() {
        nameMap = null;
    }
}
