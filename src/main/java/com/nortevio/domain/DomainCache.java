/*
 * Lazily loads a map of page types to addresses from the provider given to init, for the
 * environment set in DomainUtil, and answers lookups from it. init must run before the first
 * lookup. clearMap drops the map so the next lookup reloads it.
 */
package com.nortevio.domain;

import android.content.Context;

import java.util.Map;

/**
 * Description: 服务器地址缓存
 */
public class DomainCache {
    private static Context appContext;
    private static DomainProvider provider;
    private static volatile Map<DomainPageType, String> domainMap;

    static void init(Context context, DomainProvider provider) {
        DomainCache.appContext = context;
        DomainCache.provider = provider;
    }

    static String getDomain(DomainPageType pageType) {
        ensureMapLoaded();
        return domainMap.get(pageType);
    }

    private static void ensureMapLoaded() {
        if (domainMap == null) {
            synchronized (DomainCache.class) {
                // Checked again inside the lock so that concurrent first callers call the provider
                // only once.
                if (domainMap == null) {
                    domainMap = provider.getDomain(appContext, DomainUtil.environment);
                }
            }
        }
    }

    static void clearMap() {
        domainMap = null;
    }
}
