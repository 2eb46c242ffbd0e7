/*
 * Wraps a list of hot-search stock entries as one result object.
 */
package com.sina.ggt.httpprovider.data

data class HotSearchStockResult(val list: List<HotSearchStock>)
