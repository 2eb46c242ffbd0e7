/*
 * Holds one display row: the stock, a primary percent and price, two secondary texts and a reason,
 * all of them optional.
 */
package com.sina.ggt.httpprovider.data.quote.limit

import com.lorneza.data.Stock

data class CommonLimitUpItemResult(
    val stock: Stock? = null,  //股票
    var primaryPercent: Double? = null,  //主要显示-涨跌幅
    var primaryPrice: Double? = null,  //主要显示-股价
    var otherText1: String? = null,  //其他显示-封板时间/连板数
    var otherText2: String? = null,  //其他显示-封板金额/竞价金额
    var reason: String? = null
) {
}
