/*
 * Builds rank lists for each MarketTab by calling one of three quote-list endpoints and converting
 * their stock records into SimpleQuote rows. getRankStocks picks the endpoint and a type constant
 * for the tab. The matching fetch method then chains a flattening or unwrapping step, a converter
 * and toList, so callers receive a single emission holding every converted list. getSortConfigs
 * supplies the sort headers for the same tabs without touching the network.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import com.nortevio.mvp.framework.model.ModelBase
import com.soltetec.newstar.module.quote.quote.quotelist.model.MarketTab
import com.soltetec.newstar.module.quote.quote.quotelist.model.RankSortConfig
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.GGRankResult
import com.sina.ggt.httpprovider.data.GGRankStock
import com.sina.ggt.httpprovider.data.GZStock
import com.sina.ggt.httpprovider.data.GZStockResult
import com.sina.ggt.httpprovider.data.MGRankResult
import com.sina.ggt.httpprovider.data.MGRankStock
import com.sina.ggt.httpprovider.data.Result
import rx.Observable
import rx.functions.Func1

class QuoteRankRepository : ModelBase() {

    /**
     * Emits each element of the collection that getStockList returns for the stored index, in
     * iteration order, so one response becomes several List<MGRankStock> items downstream.
     */
    private class MgRankFlattener(private val index: Int) : Func1<Result<MGRankResult>, Observable<List<MGRankStock>>> {
        override fun call(result: Result<MGRankResult>): Observable<List<MGRankStock>> {
            return Observable.from(result.data.getStockList(index))
        }
    }

    private object MgStockConverter : Func1<List<MGRankStock>, List<SimpleQuote>> {
        override fun call(stocks: List<MGRankStock>): List<SimpleQuote> {
            // Positional arguments must stay in SimpleQuote's constructor order, and a fixed 0.0
            // fills the seventh slot instead of a value from the stock.
            return stocks.map { stock ->
                SimpleQuote(
                    stock.name,
                    stock.symbol,
                    stock.market,
                    stock.exchange,
                    stock.lastPrice,
                    stock.getFormatProfit(),
                    0.0,
                    stock.getFormatVolume(),
                    stock.getFormatTotalShare(),
                )
            }
        }
    }

    private class GgRankFlattener(private val index: Int) : Func1<Result<GGRankResult>, Observable<List<GGRankStock>>> {
        override fun call(result: Result<GGRankResult>): Observable<List<GGRankStock>> {
            return Observable.from(result.data.getStockList(index))
        }
    }

    private object GgStockConverter : Func1<List<GGRankStock>, List<SimpleQuote>> {
        override fun call(stocks: List<GGRankStock>): List<SimpleQuote> {
            return stocks.map { stock ->
                SimpleQuote(
                    name = stock.name,
                    code = stock.symbol,
                    market = stock.market,
                    exchange = stock.exchange,
                    price = stock.price.toDouble(),
                    percent = stock.formatChange,
                )
            }
        }
    }

    private object GzResultUnwrapper : Func1<Result<GZStockResult>, List<GZStock>> {
        /**
         * Each response yields exactly one stock list, so after toList each emitted response
         * becomes one inner list.
         */
        override fun call(result: Result<GZStockResult>): List<GZStock> = result.data.list
    }

    private object GzStockConverter : Func1<List<GZStock>, List<SimpleQuote>> {
        override fun call(stocks: List<GZStock>): List<SimpleQuote> {
            return stocks.map { stock ->
                SimpleQuote(
                    name = stock.name,
                    code = stock.code,
                    market = stock.market,
                    exchange = stock.exchange,
                    price = stock.lastPrice,
                    percent = stock.formatProfit,
                )
            }
        }
    }

    /**
     * The when is an expression over the enum, so adding a MarketTab fails compilation until it is
     * mapped here. Example: MAIN asks fetchGgRank for the TYPE_MAIN_BOARD list, and HZ asks
     * fetchGzRank with "hezhi".
     */
    fun getRankStocks(rankPage: MarketTab): Observable<List<List<SimpleQuote>>> = when (rankPage) {
        MarketTab.MAIN -> fetchGgRank(GGRankResult.TYPE_MAIN_BOARD)
        MarketTab.GEM -> fetchGgRank(GGRankResult.TYPE_GEM)
        MarketTab.CHINA -> fetchMgRank(MGRankResult.TYPE_CHINA)
        MarketTab.TECH -> fetchMgRank(MGRankResult.TYPE_TECH)
        MarketTab.HZ -> fetchGzRank("hezhi")
        MarketTab.ETF -> fetchGzRank("etf")
    }

    /**
     * CHINA and TECH get four sort headers and every other tab gets one; a new array is built on
     * each call.
     */
    fun getSortConfigs(rankPage: MarketTab): Array<RankSortConfig> = when (rankPage) {
        MarketTab.MAIN, MarketTab.GEM, MarketTab.HZ, MarketTab.ETF -> arrayOf(
            RankSortConfig("涨幅榜", subTitle = "涨跌幅")
        )

        MarketTab.CHINA, MarketTab.TECH -> arrayOf(
            RankSortConfig("涨幅榜", subTitle = "涨跌幅"),
            RankSortConfig("跌幅榜", subTitle = "涨跌幅"),
            RankSortConfig("成交量榜", subTitle = "成交量"),
            RankSortConfig("市值榜", subTitle = "市值")
        )
    }

    private fun fetchMgRank(index: Int): Observable<List<List<SimpleQuote>>> {
        // toList emits only after the request Observable completes, wrapping every list produced
        // by the flatMap, so a request that never completes delivers nothing.
        return HttpApiFactory.getQuoteListApi().getMGStockRank()
            .flatMap(MgRankFlattener(index))
            .map(MgStockConverter)
            .toList()
    }

    private fun fetchGgRank(index: Int): Observable<List<List<SimpleQuote>>> {
        return HttpApiFactory.getQuoteListApi().getGGStockRank()
            .flatMap(GgRankFlattener(index))
            .map(GgStockConverter)
            .toList()
    }

    private fun fetchGzRank(sw: String): Observable<List<List<SimpleQuote>>> {
        // With a single response the outer list has one element, whereas the MG and GG paths can
        // produce several.
        return HttpApiFactory.getQuoteListApi().getGZStock(sw, 1)
            .map(GzResultUnwrapper)
            .map(GzStockConverter)
            .toList()
    }
}
