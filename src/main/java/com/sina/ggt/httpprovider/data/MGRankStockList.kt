/*
 * Wraps one ranked list of MGRankStock entries under the field data.
 */
package com.sina.ggt.httpprovider.data

data class MGRankStockList(
        val data:List<MGRankStock>
)
