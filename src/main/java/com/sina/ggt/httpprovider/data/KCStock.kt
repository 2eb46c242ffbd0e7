/*
 * Holds one stock quote; each field defaults to an empty string or zero.
 */
package com.sina.ggt.httpprovider.data

data class KCStock (
    val name: String="",
    val market: String="",
    val code: String="",
    val lastPrice: Float=0F,
    val exchange: String="",
    val todayIncrease: Double=0.0
)
