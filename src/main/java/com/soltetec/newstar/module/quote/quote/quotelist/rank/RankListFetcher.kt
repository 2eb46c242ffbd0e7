/*
 * Fetches plate rank pages, turns them into PlateQuote lists, and supplies the column headers for
 * each plate type. For BK plate types, paging and order go into the server request; the response
 * is then split, mapped and gathered back into one list. For hot plate types, the whole list is
 * fetched by type, sorted locally by profit and mapped the same way.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import com.soltetec.newstar.module.quote.quote.quotelist.model.PlateQuote
import com.soltetec.newstar.module.quote.quote.quotelist.model.PlateType
import com.soltetec.newstar.module.quote.quote.quotelist.model.RankSortConfig
import com.soltetec.newstar.module.quote.quote.quotelist.model.SortType
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.BKPlateRequest
import rx.Observable

/**
 * 板块排行列表页的接口请求以及数据转换处理器
 */
class RankListFetcher : QuoteRankPresenter<PlateType, PlateQuote>() {

    /**
     * 请求接口
     */
    override fun fetchRankList(rankPage: PlateType, sort: String, asc: SortType, page: Int, pageSize: Int, extra: String): Observable<List<PlateQuote>> {
        // This when has no else branch, so any new PlateType needs a branch here and in
        // getSortConfigs before the code compiles. Each branch passes a fixed type code to the
        // request.
        return when (rankPage) {

            PlateType.BK_HY -> {
                fetchBkPlates(1, sort, asc, page, pageSize, extra)
            }

            PlateType.BK_GN -> {
                fetchBkPlates(2, sort, asc, page, pageSize, extra)
            }

            PlateType.BK_DQ -> {
                fetchBkPlates(3, sort, asc, page, pageSize, extra)
            }

            PlateType.GG_HOT -> {
                fetchGmHotPlates(2, sort, asc, page, pageSize, extra)
            }

            PlateType.MG_HOT -> {
                fetchGmHotPlates(4, sort, asc, page, pageSize, extra)
            }
        }
    }

    /**
     * 创建头部数据
     */
    override fun getSortConfigs(rankPage: PlateType): Array<RankSortConfig> {

        // Each type gets three columns: plate name, change percent and leading stock. Only the
        // middle column passes true and starts as SortType.DES.
        return when (rankPage) {
            PlateType.BK_HY, PlateType.BK_GN, PlateType.BK_DQ -> {
                arrayOf(
                        RankSortConfig(getPlateTitle(rankPage), false),
                        RankSortConfig("涨跌幅", true, "", SortType.DES, 0),
                        RankSortConfig("领涨股", false)
                )
            }

            PlateType.MG_HOT , PlateType.GG_HOT -> {
                arrayOf(
                        RankSortConfig("板块名称", false),
                        RankSortConfig("涨跌幅", true, "price", SortType.DES, 1),
                        RankSortConfig("领涨股", false)
                )
            }
        }
    }

    /**
     * 获取BK板块
     */
    private fun fetchBkPlates(plateType: Int, sort: String, sortType: SortType, page: Int, pageSize: Int, extra: String): Observable<List<PlateQuote>> {
        // Any SortType other than ASC is sent as 0.
        val isAsc = if (sortType == SortType.ASC) 1 else 0

        // Start is an item offset, so page counts from 0: page 2 with pageSize 20 gives Start 40
        // and Lmt 20. toList emits one list, and only after the source completes.
        return HttpApiFactory.getQuoteListApi().getPlateRank(BKPlateRequest(plateType, isAsc, Start = page * pageSize, Lmt = pageSize))
                .flatMap(BKPlateListMapper)
                .map(BKPlateMapper)
                .toList()
    }

    /**
     * 获取热门板块
     */
    private fun fetchGmHotPlates(type: Int, sort: String, sortType: SortType, page: Int, pageSize: Int, extra: String): Observable<List<PlateQuote>> {
        // Only the type reaches this request, so page, pageSize and sort do not change what is
        // fetched; the order comes from GMHotPlateSortMapper, by profit.
        return HttpApiFactory.getQuoteListApi().getGMHotPlate(type)
                .flatMap(GMHotPlateSortMapper(sortType))
                .map(GMHotPlateMapper)
                .toList()
    }

    private fun getPlateTitle(plateType: PlateType): String {
        // BK_HY and any other type keep this industry-name default.
        var plateTitle = "行业名称"
        when (plateType) {
            PlateType.BK_GN -> plateTitle = "概念名称"
            PlateType.BK_DQ -> plateTitle = "地区名称"
            else -> {
            }
        }
        return plateTitle
    }
}
