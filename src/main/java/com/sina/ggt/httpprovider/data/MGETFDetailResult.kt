/*
 * Wraps a list of MGETFDetail entries as a single object.
 */
package com.sina.ggt.httpprovider.data

data class MGETFDetailResult(
    val list: List<MGETFDetail>
)
