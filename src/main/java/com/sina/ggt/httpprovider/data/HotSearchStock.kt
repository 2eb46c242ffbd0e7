package com.sina.ggt.httpprovider.data

/**
 * name : 汇川技术
 * code : sh603606
 * market : cn
 * exchange : sh
 * inTime : 1569137934
 */
data class HotSearchStock(val name: String , val code: String , val market: String , val exchange: String , val inTime: Long)
