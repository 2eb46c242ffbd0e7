package com.soltetec.newstar.module.quote.optional.fundFlow.rank

/**
 * The code is passed as the sort field of BKFinanceRequest by OptionalFundFlowPresenter.
 */
enum class FundFlowSortKey(val code: Int) {
    //净占比
    NetMaxOrd(1),
    //净流入
    NetMainIn(2),
    //主力流入
    MainIn(3),
    //主力流出
    MainOut(4),
    //涨跌幅
    PlateRate(5)
}
