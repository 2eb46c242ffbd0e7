/*
 * Defines the indexes with the market labels used for quoting: lowercase "sh"/"sz" for A-shares,
 * USINDEX and HKINDEX for the others. toStock builds the quote object that matches each market.
 * Both companion lookups match on display name and fall back to SH when nothing matches.
 */
package com.soltetec.newstar.module.quote.optional.marketIndex

import com.nortevio.ngt.quotation.data.HKIndex
import com.nortevio.ngt.quotation.data.USIndex
import com.lorneza.data.Stock

/**
 * 自选页面展示的大盘指数
 */
enum class IndexStockKind(
    val displayName: String,
    val code: String,
    val market: String,
    val exchange: String
) {
    SH("上证指数", "000001", "sh", "SH"),
    SZ("深证成指", "399001", "sz", "SZ"),
    CYB("创业板指", "399006", "sz", "SZ"),
    ZXZB("中小板指", "399005", "sz", "SZ"),
    HS300("沪深300", "000300", "sh", "SH"),
    SZ50("上证50", "000016", "sh", "SH"),

    DJI("道琼斯", "DJI", "USINDEX", "US"),
    IXIC("纳斯达克", "IXIC", "USINDEX", "US"),
    INX("标普500", "INX", "USINDEX", "US"),

    HSI("恒生指数", "HSI", "HKINDEX", "HK"),
    HSCEI("国企指数", "HSCEI", "HKINDEX", "HK"),
    HSCCI("红筹指数", "HSCCI", "HKINDEX", "HK"),
    ;

    /**
     * Returns Any, so callers must check the concrete type. USINDEX gives a USIndex with a
     * lowercased code (for example, DJI becomes "dji"), HKINDEX gives an HKIndex, and anything
     * else gives a Stock with the code as its symbol.
     */
    fun toStock(): Any {
        if (market == "USINDEX") {
            // 美股
            return USIndex().apply {
                name = displayName
                code = this@IndexStockKind.code.toLowerCase()
                market = this@IndexStockKind.market
                exchange = this@IndexStockKind.exchange
            }
        } else if (market == "HKINDEX") {
            // 港股
            return HKIndex().apply {
                name = displayName
                code = this@IndexStockKind.code
                market = this@IndexStockKind.market
                exchange = this@IndexStockKind.exchange
            }
        } else {
            // A股
            return Stock().apply {
                name = displayName
                symbol = this@IndexStockKind.code
                market = this@IndexStockKind.market
                exchange = this@IndexStockKind.exchange
            }
        }
    }

    companion object {
        @JvmStatic
        fun toStockByName(name: String?): Any {
            values().forEach {
                if (it.displayName == name) {
                    return it.toStock()
                }
            }
            return SH.toStock()
        }

        @JvmStatic
        fun findByName(name: String?): IndexStockKind {
            values().forEach {
                if (it.displayName == name) {
                    return it
                }
            }
            return SH
        }
    }
}
