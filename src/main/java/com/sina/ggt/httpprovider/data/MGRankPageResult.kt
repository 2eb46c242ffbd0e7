/*
 * Wraps one Result of MGRankPageStockResult and names the market types and sort keys as string
 * constants.
 */
package com.sina.ggt.httpprovider.data

data class MGRankPageResult(val result: Result<MGRankPageStockResult>) {
    companion object{
        const val TYPE_CHINA = "china"
        const val TYPE_TECH = "tech"

        const val SORT_KEY_PRICE = "price"
        const val SORT_KEY_PERCENT = "percent"
    }
}
