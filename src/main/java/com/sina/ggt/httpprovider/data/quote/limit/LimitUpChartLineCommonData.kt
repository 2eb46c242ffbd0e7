/*
 * One chart value with optional color and drawable ints, all nullable.
 */
package com.sina.ggt.httpprovider.data.quote.limit

data class LimitUpChartLineCommonData(
    val value: Float? = null,
    val colorValue: Int? = null,
    val drawableValue: Int? = null,
)
