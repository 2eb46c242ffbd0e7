/*
 * Wraps GZStock entries alongside two string type constants.
 */
package com.sina.ggt.httpprovider.data

data class GZStockResult(val list: List<GZStock>) {
    companion object {
        const val TYPE_HZ = "hezhi"
        const val TYPE_ETF = "etf"
    }
}
