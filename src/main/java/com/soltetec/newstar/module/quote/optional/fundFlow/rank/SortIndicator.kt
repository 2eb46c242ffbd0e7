/*
 * Sort state of one FundFlowSortKey column header. The presenter sends rankKind.code and
 * rankType.code, and toggleSort never returns to DEFAULT.
 */
package com.soltetec.newstar.module.quote.optional.fundFlow.rank

import android.widget.TextView

class SortIndicator(val sortView: TextView, var rankType: RankType, val rankKind: FundFlowSortKey) {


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
