/*
 * Holds one main-board ranking row, with every field kept as a string, plus a numeric change value
 * taken from chg.
 */
package com.sina.ggt.httpprovider.data

data class GGRankMainStock(
        val symbol: String,//股票代码
        val market: String, //市场
        val exchange: String,//交易所
        val price: String,//最新成交价
        val chg: String,//涨跌幅
        val cn_name: String,//名称
        val diff: String,//涨跌额度
        val amount: String,
        val open: String//开始价格


) {
    /**
     * An empty chg gives 0.0; otherwise every '%' is removed before parsing, so "-1.25%" gives
     * -1.25.
     */
    val formatProfit: Double
        get() = if (chg.isEmpty()) 0.0 else chg.replace("%", "").toDouble()
}
