/*
 * Sort state of one OptionalFundFlowSortKey column header. toggleSort goes from default to
 * descending and then alternates with ascending; only resetSort returns it to DEFAULT.
 */
package com.soltetec.newstar.module.quote.optional.fundFlow.rank

import android.widget.TextView

class OptionalSortIndicator(val sortView: TextView, var rankType: RankType, val sortKey: OptionalFundFlowSortKey) {

    fun resetSort() {
        rankType = RankType.DEFAULT
    }

    fun toggleSort() {
        rankType = when (rankType) {
            RankType.DEFAULT -> RankType.DES
            RankType.DES -> RankType.ASC
            RankType.ASC -> RankType.DES
        }
    }
}
