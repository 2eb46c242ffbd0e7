/*
 * Wraps entries; the list defaults to empty but may still be null.
 */
package com.sina.ggt.httpprovider.data

data class ETFMaxUpList(
    val list: List<ETFMaxUp>? = listOf()
)
