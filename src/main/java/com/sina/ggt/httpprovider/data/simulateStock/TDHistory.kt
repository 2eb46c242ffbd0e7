/*
 * Holds one trade record, parsed by Gson, with its open and close times and prices and its profit.
 */
package com.sina.ggt.httpprovider.data.simulateStock

import com.google.gson.annotations.SerializedName

/**
 * Annotated fields read JSON keys that differ from the property names, for example varieties into
 * contractName.
 */
data class TDHistory(
    @SerializedName("varieties")
    var contractName: String,
    var tradeWay: Int,
    var tradeStatus: String,
    @SerializedName("tradeNum")
    var number: Int,
    var openTime: Long,
    var closeTime: Long,
    var openPrice: Float,
    var closePrice: Float,
    @SerializedName("tradeProfit")
    var profit: Float,
    @SerializedName("profitRatio")
    var profitRate: String
)
