/*
 * An eager singleton whose two loaders are built with it, so every caller of a getter gets the
 * same loader instance for the life of the process.
 */
package com.soltetec.newstar.provider.repository;

/**
 * Holds the app's cached loaders, one of each, for the process.
 */
public class CacheManager {

    private static final CacheManager INSTANCE = new CacheManager();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    private final HotStockLoader hotRepository = new HotStockLoader();

    /** The hot stocks that the search bars show. */
    public HotStockLoader getHotRepository() {
        return hotRepository;
    }

    private final QuoteBannerLoader bannerCache = new QuoteBannerLoader();

    /** The banners of the quote pages' ad slot. */
    public QuoteBannerLoader getBannerCache() {
        return bannerCache;
    }
}
