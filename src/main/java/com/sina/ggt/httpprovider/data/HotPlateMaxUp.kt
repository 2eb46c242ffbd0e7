package com.sina.ggt.httpprovider.data

/**
 * 与合约关联股票数据bean
 * @param maxUpExchang  合约关联股票的交易所
 * @param maxUpInstru  合约关联股票的交易品种
 * @param maxUpValue 合约关联股票的涨幅
 * @param maxUp 合约关联股票的涨幅
 * @param maxUpInstruName 该合约的名字
 */

data class HotPlateMaxUp(
    val maxUpInstru: String = "",
    val maxUpExchang: String = "",
    val maxUpValue: Double = 0.0,
    val maxUp: Double = 0.0,
    val maxUpInstruName: String = "",
    val maxUpLastPrice: Double = 0.0
) {
        /**
         * maxUpValue is treated as a fraction here, so 0.0523 becomes 5.23 for display as a
         * percentage.
         */
        fun getFormatProfit(): Double = maxUpValue * 100
}
