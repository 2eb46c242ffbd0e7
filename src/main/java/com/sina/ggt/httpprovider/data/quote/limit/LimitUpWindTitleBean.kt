/*
 * Holds four read-only title strings, each defaulting to an empty string.
 */
package com.sina.ggt.httpprovider.data.quote.limit

data class LimitUpWindTitleBean(
        val title1: String = "",
        val title2: String = "",
        val title3: String = "",
        val title4: String = ""
)
