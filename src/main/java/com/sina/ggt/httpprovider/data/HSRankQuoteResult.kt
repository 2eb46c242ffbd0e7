/*
 * Wraps a list of HSRankQuote rows under the field name Datas.
 */
package com.sina.ggt.httpprovider.data

data class HSRankQuoteResult(
    val Datas: List<HSRankQuote>
)
