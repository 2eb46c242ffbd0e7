/*
 * Defines Hong Kong and US index aliases by raw market label and rewrites a Stock in place into
 * the HKINDEX/USINDEX form.
 */
package com.soltetec.newstar.module.quote.optional.marketIndex

import android.text.TextUtils
import com.lorneza.data.Stock

enum class IndexMarketAlias(private val displayName: String, private val symbol: String, val market: String) {

    HK_HSI("恒生指数", ".HSI", "HKIDX"), // 恒生指数

    HK_HSCEI("国企指数", ".HSCEI", "HKIDX"), // 国企指数

    HK_HSCCI("红筹指数", ".HSCCI", "HKIDX"), // 红筹指数

    US_DJI("纳斯达克综合", ".IXIC", "NASIDX"), //美股综合指数

    US_IXIC("纳斯达克100", ".NDX", "NASIDX"),

    US_INX("纳斯达克500", ".NQUS500LC", "NASIDX"),

    NONE("", "", "");

    companion object {
        fun normalizeStock(stock: Stock): Stock {
            values().forEach {
                // If the market matches, it is renamed and dots are dropped from the symbol. For
                // example, HKIDX/".HSI" becomes HKINDEX/"HSI". After renaming, the market matches
                // no other alias.
                if (TextUtils.equals(stock.market, it.market)) {
                    stock.market = stock.market.replace("HKIDX", "HKINDEX")
                    stock.market = stock.market.replace("NASIDX", "USINDEX")
                    stock.symbol = stock.symbol.replace(".", "")
                }
            }
            return stock
        }
    }
}
