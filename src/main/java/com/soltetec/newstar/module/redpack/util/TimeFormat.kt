/*
 * Formats timestamps and prices for display. Times are formatted in GMT+8 as "yyyy-MM-dd HH:mm",
 * and then today's date or the current year is removed.
 */
package com.soltetec.newstar.module.redpack.util

import com.nortevio.ngt.quotation.utils.QuotationUtils
import com.soltetec.newstar.base.support.util.DateUtils2

fun formatDisplayTime(timeMillis: Long): String {
    var formattedTime = DateUtils2.formatTimeWithPatternGmt8(timeMillis, "yyyy-MM-dd HH:mm")
    val today = DateUtils2.nowDate()
    // For a time from today, only the time is left, with a leading space where the date was.
    if (formattedTime.contains(today)) {
        // 今天的时间
        formattedTime = formattedTime.replace(today, "")
    } else {
        // 不是今天的时间，去除今年
        val thisYear = DateUtils2.formatTimeWithPatternGmt8(timeMillis, "yyyy-")
        // thisYear is the timestamp's own year, so it is removed only when it matches the year in
        // today's date; times from earlier years keep the full date.
        if (today.contains(thisYear)) {
            formattedTime = formattedTime.replace(thisYear, "")
        }
    }
    return formattedTime
}

fun formatPrice(price: Double): String {
    // Prices are shown with two decimal places.
    return QuotationUtils.formatNumber(price, true, 2)
}
