/*
 * Holds one growth-enterprise-board ranking row, with every field kept as a string and the change
 * percentage also exposed as a number.
 */
package com.sina.ggt.httpprovider.data

data class GGRankGemStock(
        val name: String,//名称
        val symbol: String,//股票代码
        val market: String, //市场
        val exchange: String,//交易所
        val lasttrade: String,//最新成交价
        val changepercent: String,//涨跌幅
        val pricechange: String//涨跌额度
) {
    val formatProfit: Double
        get() = this.changepercent.toDouble()
}
