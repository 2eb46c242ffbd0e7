/*
 * A nullable openBoardRate with its ztCount and openCount, tagged by tradeTime.
 */
package com.sina.ggt.httpprovider.data.quote.limit

data class OpenBoardProfitList (
    val openBoardRate: Float? = null,
    val ztCount: Int? = null,
    val openCount: Int? = null,
    val tradeTime: Long? = null
)
