/*
 * Pairs a chart time point with its per-line values and formats that time as HH:mm, or "--" when
 * absent.
 */
package com.sina.ggt.httpprovider.data.quote.limit

import java.text.SimpleDateFormat
import java.util.Date

data class LimitUpChartCommonData(
    val time: Long? = null,
    val valueList: List<LimitUpChartLineCommonData>? = null,
) {
    fun getTimeValue(): String {
        return if (time == null) "--" else SimpleDateFormat("HH:mm").format(Date(time))
    }
}
