package com.nortevio.domain;

import android.content.Context;

public class DomainUtil {
    public static String environment = "production";

    /**
     * Both caches are cleared so the next lookup reloads its map from the provider for the new
     * environment; without this, values for the old environment would keep being returned.
     */
    public static void setEnvironment(String environment) {
        DomainUtil.environment = environment;
        DomainCache.clearMap();
        DomainNameCache.clearMap();
    }

    /**
     * 初始化方法
     * @param context
     * @param provider 服务器地址提供方式
     * @param nameProvider 服务器名称提供方式
     */
    public static void init(Context context, DomainProvider provider, DomainNameProvider nameProvider) {
        DomainCache.init(context.getApplicationContext(), provider);
        DomainNameCache.init(context.getApplicationContext(), nameProvider);
    }

    public static String getDomainName(DomainNameKey pageType) {
        return DomainNameCache.getDomainName(pageType);
    }

    public static String getDomain(DomainPageType pageType) {
        return DomainCache.getDomain(pageType);
    }
}
