/*
 * Builds a short hot-stock list of Quotation objects for CacheRepository. fetchRemote resets
 * loadCount and records the load time when it is called, before anyone subscribes. It then drops
 * stocks with a blank Name, keeps at most the first nine, and copies name, code, market and
 * exchange into each Quotation.
 */
package com.soltetec.newstar.provider.repository

import com.nortevio.ngt.quotation.data.Quotation
import com.soltetec.android.kotlin.ext.isNotNullOrBlank
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.SearchHotStock
import rx.Observable

class HotStockLoader : CacheRepository<List<Quotation>>() {
    private var loadCount = 0

    override fun fetchRemote(): Observable<List<Quotation>> {
        loadCount = 0
        lastLoadTime = System.currentTimeMillis()
        return HttpApiFactory.getNewStockApi().hotStockList
                .flatMap { result ->
                    if (result.data != null) {
                        Observable.from(result.data)
                                .filter { it.Name.isNotNullOrBlank() }
                                .take(9)
                    } else {
                        // A null data field gives an empty list after toList, not an error.
                        Observable.empty<SearchHotStock>()
                    }
                }
                .map { stock ->
                    val quotation = Quotation().also {
                        it.name = stock.Name
                        it.code = stock.Symbol
                        it.market = stock.Market
                        it.exchange = stock.Exchange
                    }
                    quotation
                }
                .toList()
    }

    fun fetchAndCache(): Observable<List<Quotation>> {
        return getData()
    }

    companion object {
        /**
         * Held in the companion object, so all instances share one value.
         */
        private var lastLoadTime: Long = 0
    }
}
