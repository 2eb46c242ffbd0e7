/*
 * Maps each optional fund-flow sort field to the integer held in code.
 */
package com.soltetec.newstar.module.quote.optional.fundFlow.rank

enum class OptionalFundFlowSortKey(val code: Int) {
    //净主力占比
    NetMaxOrd(1000007),
    //净主力流入
    NetMainIn(1000008),
    //主力流入
    MainIn(1000009),
    //主力流出
    MainOut(1000010),
    //涨跌幅
    PlateRate(1000011)
}
