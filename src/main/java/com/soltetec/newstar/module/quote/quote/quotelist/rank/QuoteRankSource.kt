/*
 * Builds the ranked stock lists shown on each PlateComponentType page. getSortConfigs gives the
 * per-page column sort settings, and fetchRankList sends each page type to one private fetcher.
 * Each fetcher calls the quote-list HTTP API and turns the response into an Observable of single
 * stock entries, by flattening the response or by sorting it on the client. It maps each entry to
 * a SimpleQuote, and toList gathers them so every request emits one list. The class holds no
 * state; the sort direction and key are carried into each helper through constructor parameters.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import com.soltetec.newstar.module.quote.quote.quotelist.model.PlateComponentType
import com.soltetec.newstar.module.quote.quote.quotelist.model.RankSortConfig
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote
import com.soltetec.newstar.module.quote.quote.quotelist.model.SortType
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.BKPlateComponent
import com.sina.ggt.httpprovider.data.BKPlateComponentRequest
import com.sina.ggt.httpprovider.data.BKPlateComponentResult
import com.sina.ggt.httpprovider.data.GGRankGemResult
import com.sina.ggt.httpprovider.data.GGRankGemStock
import com.sina.ggt.httpprovider.data.GGRankMainResult
import com.sina.ggt.httpprovider.data.GGRankMainStock
import com.sina.ggt.httpprovider.data.GMHotPlateSubResult
import com.sina.ggt.httpprovider.data.GMHotPlateSubStock
import com.sina.ggt.httpprovider.data.GMHotStock
import com.sina.ggt.httpprovider.data.GMHotStockResult
import com.sina.ggt.httpprovider.data.Result
import rx.Observable

/**
 * Fills the two hooks of QuoteRankPresenter. The page type chooses both the column settings and
 * the endpoint used to load rows.
 */
class QuoteRankSource : QuoteRankPresenter<PlateComponentType, SimpleQuote>() {
    /**
     * The when is an expression over the enum with no else branch, so adding a PlateComponentType
     * constant won't compile until it gets a branch here. Each branch returns three configs in the
     * same column order, and the first one is always built with false.
     */
    override fun getSortConfigs(rankPage: PlateComponentType): Array<RankSortConfig> {
        return when (rankPage) {
            PlateComponentType.BK_PLATE_COMPONENT -> arrayOf(
                RankSortConfig("股票名称", false),
                RankSortConfig("最新价", true, "price", SortType.DES),
                RankSortConfig("涨跌幅", true, "", SortType.DES, pageSize = 50)
            )
            // Grouped page types share one config array; a change here affects every constant
            // listed on the branch.
            PlateComponentType.GG_PLATE_COMPONENT, PlateComponentType.MG_PLATE_COMPONENT -> arrayOf(
                RankSortConfig("股票名称", false),
                RankSortConfig("最新价", true, "price", SortType.DEFAULT),
                RankSortConfig("涨跌幅", true, "percent", SortType.DES)
            )
            // These pages set position 0 and pageSize 250. Their fetchers load the endpoint's
            // whole list and sort it locally.
            PlateComponentType.GG_HOT, PlateComponentType.MG_HOT, PlateComponentType.MG_ETF_PLATE_COMPONENT -> arrayOf(
                RankSortConfig("股票名称", false),
                RankSortConfig("最新价", true, "price", SortType.DEFAULT, position = 0, pageSize = 250),
                RankSortConfig("涨跌幅", true, "percent", SortType.DES, position = 0, pageSize = 250)
            )
            // Only the third column is built with true here. Its key, hk_rise, matches the
            // rankType that fetchHkMainBoardRank sends for any non-ascending order.
            PlateComponentType.GG_ZB -> arrayOf(
                RankSortConfig("股票名称", false),
                RankSortConfig("最新价", false),
                RankSortConfig("涨跌幅", true, "hk_rise", SortType.DES, position = 1)
            )
            // The keys lasttrade and changepercent reach the server unchanged as the sort argument
            // of getHKGemBoardRank.
            PlateComponentType.GG_CY -> arrayOf(
                RankSortConfig("股票名称", false),
                RankSortConfig("最新价", true, "lasttrade", SortType.DEFAULT, position = 1, pageSize = 20),
                RankSortConfig("涨跌幅", true, "changepercent", SortType.DES, position = 1, pageSize = 20)
            )
            PlateComponentType.MG_ZGG, PlateComponentType.MG_KJG -> arrayOf(
                RankSortConfig("股票名称", false),
                RankSortConfig("最新价", true, "price", SortType.DES, position = 1),
                RankSortConfig("涨跌幅", true, "percent", position = 1)
            )
            PlateComponentType.GZ_HZ, PlateComponentType.GZ_ETF -> arrayOf(
                RankSortConfig("股票名称", false),
                RankSortConfig("最新价", true, "price", pageSize = 20),
                RankSortConfig("涨跌幅", true, "percent", SortType.DES, pageSize = 20)
            )
        }
    }

    /**
     * All arguments are passed straight through. page and pageSize reach the server only for
     * BK_PLATE_COMPONENT, GG_ZB, GG_CY, MG_ZGG and MG_KJG. extra is used only by the
     * plate-component, plate-sub and ETF fetchers.
     */
    override fun fetchRankList(
        rankPage: PlateComponentType,
        sort: String,
        asc: SortType,
        page: Int,
        pageSize: Int,
        extra: String
    ): Observable<List<SimpleQuote>> {
        return when (rankPage) {
            PlateComponentType.BK_PLATE_COMPONENT -> fetchBkPlateComponents(sort, asc, page, pageSize, extra)
            // GG_PLATE_COMPONENT and MG_PLATE_COMPONENT share one endpoint and differ only in the
            // type code, 2 or 4.
            PlateComponentType.GG_PLATE_COMPONENT -> fetchGmHotPlateSub(2, sort, asc, page, pageSize, extra)
            // GG_HOT and MG_HOT share getGMHotStock with type codes 2 and 3.
            PlateComponentType.GG_HOT -> fetchGmHotStock(2, sort, asc, page, pageSize)
            PlateComponentType.GG_ZB -> fetchHkMainBoardRank(sort, asc, page, pageSize)
            // 创业板
            PlateComponentType.GG_CY -> fetchHkGemBoardRank(sort, asc, page, pageSize)
            PlateComponentType.MG_PLATE_COMPONENT -> fetchGmHotPlateSub(4, sort, asc, page, pageSize, extra)
            PlateComponentType.MG_ETF_PLATE_COMPONENT -> fetchMgEtfDetail(sort, asc, page, pageSize, extra)
            PlateComponentType.MG_HOT -> fetchGmHotStock(3, sort, asc, page, pageSize)
            // MG_ZGG and MG_KJG share one endpoint and differ only in the market string, china or
            // tech.
            PlateComponentType.MG_ZGG -> fetchMgStockRankPage("china", sort, asc, page, pageSize)
            PlateComponentType.MG_KJG -> fetchMgStockRankPage("tech", sort, asc, page, pageSize)
            // GZ_HZ and GZ_ETF share getGZStock and differ only in the type string, hezhi or etf.
            PlateComponentType.GZ_HZ -> fetchGzStock("hezhi", sort, asc, page, pageSize)
            PlateComponentType.GZ_ETF -> fetchGzStock("etf", sort, asc, page, pageSize)
        }
    }

    /**
     * Requests a slice by offset: page 2 with pageSize 50 asks from offset 100, and page 0 starts
     * at offset 0. ASC becomes 1, while DES and DEFAULT both become 0.
     */
    private fun fetchBkPlateComponents(sort: String, asc: SortType, page: Int, pageSize: Int, extra: String): Observable<List<SimpleQuote>> {
        val orderType = if (asc == SortType.ASC) 1 else 0
        return HttpApiFactory.getQuoteListApi().getPlateRankComponents(
            BKPlateComponentRequest(orderType, extra, page * pageSize, pageSize)
        ).flatMap(BkComponentsFlattener::flattenBkComponents).map(BkComponentToItem::toQuoteItem).toList()
    }

    /**
     * The plate-sub endpoint returns the full list, so ordering is done on the client by
     * GmHotPlateSorter before each row is mapped with HotSubStockMapper.
     */
    private fun fetchGmHotPlateSub(type: Int, sort: String, asc: SortType, page: Int, pageSize: Int, extra: String): Observable<List<SimpleQuote>> {
        return HttpApiFactory.getQuoteListApi().getGMHotPlateSub(type, extra)
            .flatMap(GmHotPlateSorter(asc, sort)::sortGmHotPlateStocks)
            .map(HotSubStockMapper).toList()
    }

    /**
     * The response goes through MGETFDetailSortMapper, built from asc and sort, as the flatMap
     * function, and then through MGETFDetailMapper for each row.
     */
    private fun fetchMgEtfDetail(sort: String, asc: SortType, page: Int, pageSize: Int, extra: String): Observable<List<SimpleQuote>> {
        return HttpApiFactory.getQuoteListApi().getMGETFDetail(extra)
            .flatMap(MGETFDetailSortMapper(asc, sort))
            .map(MGETFDetailMapper).toList()
    }

    /**
     * The hot-stock list is sorted on the client by GmHotStockSorter, then each GMHotStock is
     * mapped to a SimpleQuote.
     */
    private fun fetchGmHotStock(type: Int, sort: String, asc: SortType, page: Int, pageSize: Int): Observable<List<SimpleQuote>> {
        return HttpApiFactory.getQuoteListApi().getGMHotStock(type)
            .flatMap(GmHotStockSorter(asc, sort)::sortGmHotStocks)
            .map(GmHotStockToItem::toQuoteItem).toList()
    }

    private fun fetchHkMainBoardRank(sort: String, asc: SortType, page: Int, pageSize: Int): Observable<List<SimpleQuote>> {
        // Direction is sent as a rank name rather than a code: ASC gives hk_drop, and DES or
        // DEFAULT gives hk_rise.
        val rankType = if (asc == SortType.ASC) "hk_drop" else "hk_rise"
        return HttpApiFactory.getQuoteListApi().getHKMainBoardRank(rankType, page, pageSize)
            .flatMap(MainRankFlattener::flattenMainStocks)
            .map(MainRankToItem::toQuoteItem).toList()
    }

    private fun fetchHkGemBoardRank(sort: String, asc: SortType, page: Int, pageSize: Int): Observable<List<SimpleQuote>> {
        // The column key arrives as sort, and ASC becomes 1 with every other direction 0, so GG_CY
        // with DES sends changepercent and 0.
        val ordertp = if (asc == SortType.ASC) 1 else 0
        return HttpApiFactory.getQuoteListApi().getHKGemBoardRank("cyb_hk", sort, ordertp, page, pageSize)
            .flatMap(GemRankFlattener::flattenGemStocks)
            .map(GemRankToItem::toQuoteItem).toList()
    }

    private fun fetchMgStockRankPage(market: String, sort: String, asc: SortType, page: Int, pageSize: Int): Observable<List<SimpleQuote>> {
        // market comes from fetchRankList. The code is 1 for ASC and 0 otherwise, as in the GEM
        // fetcher.
        val ordertp = if (asc == SortType.ASC) 1 else 0
        return HttpApiFactory.getQuoteListApi().getMGStockRankPage(market, sort, ordertp, page, pageSize)
            .flatMap(RankPageStockFlattener)
            .map(MGRankPageStockMapper).toList()
    }

    private fun fetchGzStock(type: String, sort: String, asc: SortType, page: Int, pageSize: Int): Observable<List<SimpleQuote>> {
        // Unlike the other fetchers, a non-ascending order is sent as -1 here. The response is
        // still passed through GZStockSortMapper with asc and sort.
        val ordertp = if (asc == SortType.ASC) 1 else -1
        return HttpApiFactory.getQuoteListApi().getGZStock(type, ordertp)
            .flatMap(GZStockSortMapper(asc, sort))
            .map(GZStockMapper).toList()
    }

    /**
     * Any key other than price sorts by profit; the percent key, for example, orders rows by
     * profit. Only ASC sorts ascending, and DES and DEFAULT both sort descending. sortedWith
     * returns a new list and is stable, so rows with equal values keep the server's order.
     */
    private class GmHotStockSorter(private val asc: SortType, private val sort: String) {
        fun sortGmHotStocks(result: Result<GMHotStockResult>): Observable<GMHotStock> {
            return Observable.from(if (asc == SortType.ASC) {
                result.data.list.sortedWith(compareBy { if (sort == "price") it.price else it.profit })
            } else {
                result.data.list.sortedWith(compareByDescending { if (sort == "price") it.price else it.profit })
            })
        }
    }

    /**
     * Applies the same rules as GmHotStockSorter, but the price key reads lastPrice from
     * GMHotPlateSubStock.
     */
    private class GmHotPlateSorter(private val asc: SortType, private val sort: String) {
        fun sortGmHotPlateStocks(result: Result<GMHotPlateSubResult>): Observable<GMHotPlateSubStock> {
            return Observable.from(if (asc == SortType.ASC) {
                result.data.list.sortedWith(compareBy { if (sort == "price") it.lastPrice else it.profit })
            } else {
                result.data.list.sortedWith(compareByDescending { if (sort == "price") it.lastPrice else it.profit })
            })
        }
    }

    /**
     * Emits each element of data.Datas, one component at a time, so the map step can turn each
     * into a SimpleQuote.
     */
    private object BkComponentsFlattener {
        fun flattenBkComponents(result: Result<BKPlateComponentResult>): Observable<BKPlateComponent> {
            return Observable.from(result.data.Datas)
        }
    }

    /**
     * exchange fills both the third and fourth arguments. The other mappers put market in the
     * third slot.
     */
    private object BkComponentToItem {
        fun toQuoteItem(component: BKPlateComponent): SimpleQuote {
            return SimpleQuote(component.SecurityName, component.code, component.exchange, component.exchange, component.LsPri, component.formatRate)
        }
    }

    /**
     * The rows sit two levels down, at result.data.data, under the outer result wrapper.
     */
    private object MainRankFlattener {
        fun flattenMainStocks(result: GGRankMainResult): Observable<GGRankMainStock> {
            return Observable.from(result.result.data.data)
        }
    }

    private object MainRankToItem {
        fun toQuoteItem(stock: GGRankMainStock): SimpleQuote {
            return SimpleQuote(stock.cn_name, stock.symbol, stock.market, stock.exchange, stock.price.toDouble(), stock.formatProfit)
        }
    }

    /**
     * The GEM response nests its rows one level less deeply than the main-board response, at
     * result.data.
     */
    private object GemRankFlattener {
        fun flattenGemStocks(result: GGRankGemResult): Observable<GGRankGemStock> {
            return Observable.from(result.result.data)
        }
    }

    private object GemRankToItem {
        fun toQuoteItem(stock: GGRankGemStock): SimpleQuote {
            return SimpleQuote(stock.name, stock.symbol, stock.market, stock.exchange, stock.lasttrade.toDouble(), stock.formatProfit)
        }
    }

    /**
     * This is the only mapper that passes a seventh argument, stock.diff, to SimpleQuote.
     */
    private object GmHotStockToItem {
        fun toQuoteItem(stock: GMHotStock): SimpleQuote {
            return SimpleQuote(stock.name, stock.symbol, stock.market, stock.exchange, stock.price, stock.formatProfit, stock.diff)
        }
    }
}
