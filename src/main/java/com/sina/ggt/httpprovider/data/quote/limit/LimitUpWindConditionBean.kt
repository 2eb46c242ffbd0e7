/*
 * Pairs a fixed name with a mutable integer value and checked flag.
 */
package com.sina.ggt.httpprovider.data.quote.limit

data class LimitUpWindConditionBean(
        val name: String = "",
        var value: Int = 0,
        var isChecked: Boolean = false
)
