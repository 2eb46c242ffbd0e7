/*
 * Pairs a row list with a count that is set separately, not computed from the list's size.
 */
package com.sina.ggt.httpprovider.data.quote.limit

data class CommonLimitUpResult(
    val commonLimitUpItemResultList: ArrayList<CommonLimitUpItemResult> = arrayListOf(),
    val count: Int = 0 // 集合中数据的个数
) {
}
