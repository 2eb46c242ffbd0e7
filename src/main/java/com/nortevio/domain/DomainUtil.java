/*
 * Resolves server and page addresses for the current environment. The server and page maps come
 * from the two DomainFactory objects and load lazily under the class lock. Provider-based lookups
 * are passed to DomainCache and DomainNameCache instead. setEnvironment clears all four maps, so
 * each next lookup reloads them for the new environment. Server addresses may also be rewritten by
 * onServer.
 */
package com.nortevio.domain;

import android.content.Context;

import java.util.Map;

public class DomainUtil {
    public static String environment = "production";

    /** "HOST:PORT" of a stand-in backend that answers for every server, or null for the tables' hosts. */
    public static String server;

    /** Each server's base URL on the stand-in: http://HOST:PORT/SERVER_NAME/ (MQTT keeps its scheme, bare). */
    static String onServer(Object key, String url) {
        if (server == null || url == null) return url;
        return url.startsWith("http") ? "http://" + server + "/" + key + "/" : url.substring(0, url.indexOf("://") + 3) + server;
    }

    public static void setEnvironment(String environment) {
        DomainUtil.environment = environment;
        // Nulling the cached maps is all that is needed, because each getter reloads a null map
        // using the environment field set just above.
        DomainCache.clearMap();
        DomainNameCache.clearMap();
        serverMap = null;
        pageMap = null;
    }

    private static Context appContext;
    private static DomainFactory serverFactory;
    private static DomainFactory pageFactory;
    private static volatile Map serverMap;
    private static volatile Map pageMap;

    /**
     * 初始化方法
     * @param serverFactory 接口地址表（ServerKey）的生成方式
     * @param pageFactory 页面地址表（DomainPageType）的生成方式
     */
    public static synchronized void init(Context context, DomainFactory serverFactory, DomainFactory pageFactory) {
        // The application context is stored rather than the caller's, so a passed Activity is not
        // held in a static field.
        DomainUtil.appContext = context != null ? context.getApplicationContext() : null;
        DomainUtil.serverFactory = serverFactory;
        DomainUtil.pageFactory = pageFactory;
        serverMap = null;
        pageMap = null;
    }

    /**
     * 接口地址：按当前环境从接口地址表中取出
     */
    public static String getDomain(ServerKey serverType) {
        // The volatile field is read once into a local, so a concurrent setEnvironment that nulls
        // it between the check and the get cannot lose the map being used.
        Map map = serverMap;
        if (map == null) {
            synchronized (DomainUtil.class) {
                if (serverMap == null) serverMap = serverFactory.getDomain(appContext, environment);
                map = serverMap;
            }
        }
        return onServer(serverType, (String) map.get(serverType));
    }

    /**
     * 页面地址：按当前环境从页面地址表中取出（可能是带 %s 的模板）
     */
    public static String getPageDomain(DomainPageType pageType) {
        Map map = pageMap;
        if (map == null) {
            synchronized (DomainUtil.class) {
                if (pageMap == null) pageMap = pageFactory.getDomain(appContext, environment);
                map = pageMap;
            }
        }
        return (String) map.get(pageType);
    }

    public static String getUrl(DomainPageType pageType) {
        return getPageDomain(pageType);
    }

    public static String getPageUrl(DomainPageType pageType) {
        return getPageDomain(pageType);
    }

    public static String getPagePath(DomainPageType pageType) {
        return getPageDomain(pageType);
    }

    /**
     * 是否是线上（正式）环境
     */
    public static boolean isAppOnLine(Context context) {
        // True only for "release" or "releasePro", so the default "production" counts as not
        // online.
        return "release".equals(environment) || "releasePro".equals(environment);
    }

    /**
     * 初始化方法
     * @param context
     * @param provider 服务器地址提供方式
     * @param nameProvider 服务器名称提供方式
     */
    public static void init(Context context, DomainProvider provider, DomainNameProvider nameProvider) {
        // This overload calls getApplicationContext without a null check, so context must be
        // non-null.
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
