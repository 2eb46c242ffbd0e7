/*
 * Stock display helpers: a padded display code, and a "symbol.exchange" string such as "AB.HK".
 */
package com.soltetec.newstar.module.quote.quote.quotelist.feihushen

import com.lorneza.data.Stock

// 港股四位代码前补0
fun Stock.getDisplayCode(): String = if ((exchange?.startsWith("HK") == true) && (symbol != null) && (symbol.length == 4)) {
    "0$symbol"
} else {
    symbol
}

fun Stock.getExchangeSymbol(): String = "${symbol}.${exchange}"
