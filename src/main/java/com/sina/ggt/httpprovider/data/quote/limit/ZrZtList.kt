/*
 * A nullable Float profitRate with a nullable Long tradeTime, both defaulting to null.
 */
package com.sina.ggt.httpprovider.data.quote.limit

data class ZrZtList (
    val profitRate: Float? = null,
    val tradeTime: Long? = null
)
