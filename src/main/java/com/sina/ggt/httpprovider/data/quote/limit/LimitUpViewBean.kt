/*
 * Holds nullable counts, two profit values and three row lists of the types below; every field
 * defaults to null, so a missing value stays null.
 */
package com.sina.ggt.httpprovider.data.quote.limit

data class LimitUpViewBean(
        val ztCount: Int? = null,
        val dtCount: Int? = null,
        val openCount: Int? = null,
        val zrztProfit: Double? = null,
        val openBoardProfit: Double? = null,
        val zrztList: List<ZrZtList>? = null,
        val openBoardProfitList: List<OpenBoardProfitList>? = null,
        val zdfuList:List<ZdFuList>? = null
)
