/*
 * Turns counts into short labels: zero can map to an empty string, null to "--", and values above
 * 9999 to tens of thousands with one decimal.
 */
package com.soltetec.newstar.base.support.util

fun formatNumberOrEmpty(number: Long): String {
    return if (number == 0L) {
        ""
    } else {
        formatNumber(number)
    }
}

fun formatNumber(number: Long?): String {
    return number?.let { number ->
        if (number > 9999) {
            // Integer division truncates to hundreds first: 12345 becomes 123, then 1.23, printed
            // as "1.2".
            val decimalFormat = String.format("%.1f", (number / 100 / 100.0).toFloat())
            "${decimalFormat}万"
        } else {
            "$number"
        }
    } ?: "--"
}

/**
 * The same formatting under the object name that most callers use.
 */
object NumberFormatter {
    @JvmStatic
    fun formatNumberOrEmpty(number: Long): String = com.soltetec.newstar.base.support.util.formatNumberOrEmpty(number)

    @JvmStatic
    fun formatNumber(number: Long?): String = com.soltetec.newstar.base.support.util.formatNumber(number)
}
