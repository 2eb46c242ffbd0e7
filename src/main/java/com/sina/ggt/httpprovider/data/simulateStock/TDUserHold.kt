package com.sina.ggt.httpprovider.data.simulateStock

/**
 * 参赛者持仓信息
 */
data class TDUserHold(
    var rank: Int? = 0,
    var holdProfit: Float,
    var holdRatio: Float,
    var availableFund: Float,
    var totalAmount: Float
)
