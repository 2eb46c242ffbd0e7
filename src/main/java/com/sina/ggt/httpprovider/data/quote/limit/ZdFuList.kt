/*
 * Holds ztCount and dtCount as Float, unlike the Int counts in LimitUpViewBean, with tradeTime.
 */
package com.sina.ggt.httpprovider.data.quote.limit

data class ZdFuList (
        val ztCount: Float? = null,
        val dtCount: Float? = null,
        val tradeTime: Long? = null
)
