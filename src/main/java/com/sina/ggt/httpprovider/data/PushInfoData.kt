/*
 * Holds device height, device width and a push type as integers.
 */
package com.sina.ggt.httpprovider.data

data class PushInfoData(
    val deviceHeight: Int,
    val deviceWidth: Int,
    val pushType: Int
)
