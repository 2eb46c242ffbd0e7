/*
 * Groups search results by kind and converts stock beans to Stock objects on first request,
 * caching them in fdStocks.
 */
package com.sina.ggt.httpprovider.data.search

import com.lorneza.data.Stock

class SearchResult {
    var news: List<SearchRecommendInfo>? = null
    var plate: List<PlateBean>? = null
    var stock: List<StockBean>? = null//港美股

    var fdStocks: MutableList<Stock>? = null

    /**
     * Null or empty stock caches an empty list, and later calls reuse the cache even if stock
     * changes.
     */
    fun getFDStocks(): List<Stock>? {
        if (fdStocks == null) {
            fdStocks = ArrayList()
            if (stock == null || stock!!.size == 0) {
                return fdStocks
            }
            for (stockBean in stock!!) {
                fdStocks!!.add(stockBean.toStock())
            }
        }
        return fdStocks
    }
}
