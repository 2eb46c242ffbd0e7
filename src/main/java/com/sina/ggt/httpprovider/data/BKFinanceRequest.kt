/*
 * Query parameters for a plate ranking; only PlateType and RankKind must be given, and Lmt
 * defaults to 15.
 */
package com.sina.ggt.httpprovider.data

data class BKFinanceRequest(
        val PlateType: Int,
        val PlateRankEi: Int = 1000001,
        val RankKind: Int,
        val RankType: Int = 0,
        val Start: Int = 0,
        val Lmt: Int = 15
)
