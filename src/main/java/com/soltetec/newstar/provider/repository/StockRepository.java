/*
 * Delegates each call to the process-wide HotStockLoader held by CacheManager, so any caching
 * belongs to that loader and not to this class.
 */
package com.soltetec.newstar.provider.repository;

import com.nortevio.ngt.quotation.data.Quotation;

import java.util.List;

import rx.Observable;

/**
 * The stock repository that RepositoryHolder hands out: the search home's hot quotations
 * (search.home.StockSearchModel), the same cached hot-stock list the home search bar shows.
 */
public class StockRepository {

    public Observable<List<Quotation>> loadHotQuotations() {
        return CacheManager.getInstance().getHotRepository().fetchAndCache();
    }
}
