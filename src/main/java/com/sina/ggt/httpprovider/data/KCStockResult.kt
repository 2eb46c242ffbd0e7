/*
 * Pairs an integer status code with a list of KCStock entries.
 */
package com.sina.ggt.httpprovider.data

data class KCStockResult(
    val code: Int,
    val result: List<KCStock>
)
