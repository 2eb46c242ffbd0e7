/*
 * Tells whether an account's open market is the Saxo market. It checks for the exact "FDSaxo"
 * value, so a null, blank or different value returns false.
 */
@file:JvmName("SaxoMarketKt")

package com.soltetec.newstar.support.helpers.stock

import com.sina.ggt.httpprovider.data.AccountInfoList

private val saxoMarkets = arrayOf("FDSaxo", "FDInteractive")

private val allOpenMarkets = listOf("FDSaxo", "FDInteractive",
        "FDHongKong", "FDInternational")


fun AccountInfoList.Account.isSaxoOpenMarket():Boolean{
    return openMarket?.let {
        // Only an exact "FDSaxo" counts; "FDInteractive" and any other value give false.
        !it.isNullOrBlank() && it == "FDSaxo"
    } ?: false
}
