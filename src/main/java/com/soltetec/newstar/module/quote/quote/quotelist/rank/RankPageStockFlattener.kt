/*
 * Flattens a US-stock rank page into a stream that emits each stock from its symbol list.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import com.sina.ggt.httpprovider.data.MGRankPageResult
import com.sina.ggt.httpprovider.data.MGRankPageStock
import com.sina.ggt.httpprovider.data.MGRankPageStockResult
import rx.Observable
import rx.functions.Func1

/**
 * 美股排行股票——平铺
 */
internal object RankPageStockFlattener : Func1<MGRankPageResult, Observable<MGRankPageStock>> {

    /**
     * 摊平
     */
    override fun call(allStocks: MGRankPageResult): Observable<MGRankPageStock> {
        // The cast throws ClassCastException if data holds another type; inside flatMap, the
        // stream reports that as an error.
        return Observable.from((allStocks.result.data as MGRankPageStockResult).symbol)
    }
}
