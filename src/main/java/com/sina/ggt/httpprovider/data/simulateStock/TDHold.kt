/*
 * Holds one held contract parsed by Gson, with its JSON id read into tradeId; profit and
 * profitRate are nullable, so they may be absent.
 */
package com.sina.ggt.httpprovider.data.simulateStock

import com.google.gson.annotations.SerializedName

data class TDHold(
    @SerializedName("id")
    var tradeId: String,
    @SerializedName("varieties")
    var contractName: String,
    var tradeNum: Int = 0,
    var tradeWay: Int,
    var openPrice: Float,
    var openTime: Long,
    var profit: Float?,
    var profitRate: String?
)
