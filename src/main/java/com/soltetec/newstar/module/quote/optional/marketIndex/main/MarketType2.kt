/*
 * Lists three market types, each with a label and its index codes; selectedIndex is a mutable
 * field on each constant, so all users of that constant share it.
 */
package com.soltetec.newstar.module.quote.optional.marketIndex.main

import com.soltetec.newstar.module.quote.optional.marketIndex.IndexCode

/**
 * 大盘模块类型
 */
enum class MarketType2(val label: String, val indexes: Array<IndexCode>) {
    HS_MARKET_TYPE("沪深", arrayOf(IndexCode.SH, IndexCode.SZ, IndexCode.CYB)), // 沪深
    HK_MARKET_TYPE("港股", arrayOf(IndexCode.HSI, IndexCode.HSCEI, IndexCode.HSCCI)), // 港股
    USA_MARKET_TYPE("美股", arrayOf(IndexCode.DIA, IndexCode.QQQ, IndexCode.SPY)); // 美股

    /** 选中之前位置 **/
    var selectedIndex = 0

    companion object {
        /**
         * Linear search by label that returns null for a null or unknown label.
         */
        fun findByLabel(label: String?): MarketType2? {
            for (marketType in values()) {
                if (marketType.label == label) {
                    return marketType
                }
            }
            return null
        }
    }
}
