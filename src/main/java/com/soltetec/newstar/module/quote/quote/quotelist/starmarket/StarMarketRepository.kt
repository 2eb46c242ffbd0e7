/*
 * Fetches stock lists from two HTTP endpoints and turns each into a sorted list of SimpleQuote.
 * Each loader flattens the response into one emission per stock, maps each stock to a SimpleQuote,
 * and gathers them with toSortedList under a comparator picked by SortType. The caller gets a
 * single List emission, sent once the source completes. The mapping objects hold no state, and the
 * comparators hold only the sort type.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.starmarket

import com.nortevio.mvp.framework.model.ModelBase
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote
import com.soltetec.newstar.module.quote.quote.quotelist.model.SortType
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.ElementStock
import com.sina.ggt.httpprovider.data.KCStock
import com.sina.ggt.httpprovider.data.KCStockResult
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.SectorDetail
import rx.Observable
import rx.functions.Func1
import rx.functions.Func2

class StarMarketRepository : ModelBase() {
    /**
     * Requests one fixed sector id; each quote's percent is taken from upDown unchanged.
     */
    fun loadSectorStocks(sortType: SortType): Observable<List<SimpleQuote>> {
        return HttpApiFactory.getNewStockApi().querySectorDetail("575").flatMap(SectorResultToElementStocks)
                .map(ElementStockToItem)
                .toSortedList(ChangeRateSortComparator(sortType))
    }

    /**
     * Here the percent is todayIncrease scaled by 100 before sorting.
     */
    fun loadKCConcepts(sortType: SortType): Observable<List<SimpleQuote>> {
        return HttpApiFactory.getGodEyeApi().getKCConcept("hxg_kcbgng").flatMap(KCStockResultToStocks).map(KCStockToItem).toSortedList(ChangeRateComparator(sortType))
    }

    private class ChangeRateSortComparator(private val sortType: SortType) : Func2<SimpleQuote, SimpleQuote, Int> {

        /**
         * DEFAULT orders the same way as DES. Percents 1.2, 3.5 and -0.4 come out as 3.5, 1.2,
         * -0.4 under DES and as -0.4, 1.2, 3.5 under ASC.
         */
        override fun call(g1: SimpleQuote, g2: SimpleQuote): Int {
            return when (sortType) {
                // Percents are compared as doubles so gaps under one point still order;
                // 1.25 vs 1.2 does not compare as equal.
                SortType.DEFAULT, SortType.DES -> g2.percent.compareTo(g1.percent)
                SortType.ASC -> g1.percent.compareTo(g2.percent)
            }
        }
    }

    private object SectorResultToElementStocks : Func1<Result<SectorDetail>, Observable<ElementStock>> {
        override fun call(result: Result<SectorDetail>): Observable<ElementStock> {
            return toElementStockObservable(result)
        }

        fun toElementStockObservable(result: Result<SectorDetail>): Observable<ElementStock> {
            // Emits every element stock in list order; an empty list completes at once, so the
            // sorted list is empty.
            return Observable.from(result.data.elementStocks)
        }
    }


    private object KCStockResultToStocks : Func1<KCStockResult, Observable<KCStock>> {
        override fun call(result: KCStockResult): Observable<KCStock> {
            return toStockObservable(result)
        }

        fun toStockObservable(result: KCStockResult): Observable<KCStock> {
            // Emits each KCStock in the result list in order, one emission per stock.
            return Observable.from(result.result)
        }
    }

    private class ChangeRateComparator(private val sortType: SortType) : Func2<SimpleQuote, SimpleQuote, Int> {

        override fun call(g1: SimpleQuote, g2: SimpleQuote): Int {
            return when (sortType) {
                SortType.DEFAULT, SortType.DES -> g2.percent.compareTo(g1.percent)
                SortType.ASC -> g1.percent.compareTo(g2.percent)
            }
        }
    }

    private object KCStockToItem : Func1<KCStock, SimpleQuote> {
        override fun call(stock: KCStock): SimpleQuote {
            return toItem(stock)
        }

        fun toItem(stock: KCStock): SimpleQuote {
            return SimpleQuote(stock.name, stock.code, stock.market, stock.exchange, stock.lastPrice.toDouble(), stock.todayIncrease * 100)
        }
    }

    private object ElementStockToItem : Func1<ElementStock, SimpleQuote> {
        override fun call(stock: ElementStock): SimpleQuote {
            return toItem(stock)
        }

        fun toItem(stock: ElementStock): SimpleQuote {
            // A missing stock_name becomes an empty string. A null stock_id or market throws
            // inside map, which ends the whole Observable with an error rather than dropping the
            // one row. The market value fills both the market and exchange fields.
            return SimpleQuote(stock.stock_name ?: "", stock.stock_id!!, stock.market!!, stock.market!!, stock.last_price, stock.upDown)
        }
    }
}
