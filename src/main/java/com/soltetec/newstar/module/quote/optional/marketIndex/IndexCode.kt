/*
 * Lists fixed A-share, Hong Kong and US market indexes with their display name, code, market and
 * exchange, and converts each to the quote object its market expects. Lookup helpers resolve an
 * index from a display name, from an IndexStockKind or from a combined market-plus-code string.
 * Name-based lookups fall back to SH rather than failing.
 */
package com.soltetec.newstar.module.quote.optional.marketIndex

import android.text.TextUtils
import com.nortevio.ngt.quotation.data.HKIndex
import com.nortevio.ngt.quotation.data.USIndex
import com.lorneza.data.Stock

enum class IndexCode(
    val displayName: String,
    val code: String,
    val market: String,
    val exchange: String
) {
    SH("上证指数", "000001", "SH", "SHA"),                        //上证指数

    SZ("深证成指", "399001", "SZ", "SZA"),                        //深证成指

    CYB("创业板指", "399006", "SZ", "SZA"),                       //创业板指

    ZXZB("中小板指", "399005", "SZ", "SZA"),                      // 中小板指
    HS300("沪深300", "000300", "SH", "SHA"),                      //沪深300

    SZ50("上证50", "000016", "SH", "SHA"),                        // 上证50

    HSI("恒生指数", ".HSI", "HKIDX", "HKEX"),
    HSCEI("国企指数", ".HSCE", "HKIDX", "HKEX"),
    HSCCI("红筹指数", ".HSCC", "HKIDX", "HKEX"),
    DIA("道琼斯ETF", "DIA", "AMEX", "US"),                         // 美国道琼斯ETF
    QQQ("纳斯达克ETF", "QQQ", "NASDAQ", "US"),                     // 美国纳斯达克ETF
    SPY("标普500ETF", "SPY", "AMEX", "US");

    /**
     * 是否是美股
     */
    fun isUs(): Boolean {
        // True only for DIA, QQQ and SPY.
        return exchange == "US"
    }

    /**
     * 是否是港股
     */
    fun isHk(): Boolean {
        // True only for HSI, HSCEI and HSCCI.
        return exchange == "HKEX"
    }

    fun toQuoteData(): Any {
        // Returns Any, so callers must check the concrete type: USIndex for NASDAQ/AMEX, HKIndex
        // for HKIDX/HKINDEX, otherwise a Stock whose symbol is the code.
        when (market) {
            "NASDAQ", "AMEX" -> {
                // 美股
                return USIndex().apply {
                    name = displayName
                    // The US code is lowercased, so "QQQ" becomes "qqq".
                    code = this@IndexCode.code.toLowerCase()
                    market = this@IndexCode.market
                    exchange = this@IndexCode.exchange
                }
            }
            "HKIDX", "HKINDEX" -> {
                // 港股
                return HKIndex().apply {
                    name = displayName
                    code = this@IndexCode.code
                    market = this@IndexCode.market
                    exchange = this@IndexCode.exchange
                }
            }
            else -> {
                // A股
                return Stock().apply {
                    name = displayName
                    symbol = this@IndexCode.code
                    market = this@IndexCode.market
                    exchange = this@IndexCode.exchange
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun findByName(name: String?): IndexCode {
            values().forEach {
                if (it.displayName == name) {
                    return it
                }
            }
            return SH
        }

        @JvmStatic
        fun fromIndexStockKind(marketIndex: IndexStockKind): IndexCode {
            // Only six kinds have a counterpart here. ZXZB, HS300, SZ50, DJI, IXIC and INX all map
            // to SH.
            return when (marketIndex) {
                IndexStockKind.SH -> SH
                IndexStockKind.SZ -> SZ
                IndexStockKind.CYB -> CYB
                IndexStockKind.HSI -> HSI
                IndexStockKind.HSCEI -> HSCEI
                IndexStockKind.HSCCI -> HSCCI
                else -> SH
            }
        }

        /**
         * Compares market followed by code, ignoring case. For example, "sh000001" matches SH and
         * "hkidx.HSI" matches HSI. Empty input is false.
         */
        fun matchesMarketCode(marketCode: String): Boolean {
            if (TextUtils.isEmpty(marketCode)) {
                return false
            }
            values().forEach {
                if (marketCode.equals(it.market + it.code, true)) {
                    return true
                }
            }
            return false
        }

        /**
         * 是否是港股的指数
         */
        @JvmStatic
        fun isHkIndex(name: String?): Boolean {
            // Matches by display name, so a code string such as ".HSI" returns false.
            return listOf(HSI, HSCEI, HSCCI).any { name == it.displayName }
        }
    }
}
