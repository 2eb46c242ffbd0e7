/*
 * Orders hot stocks by descending profit by comparing the second argument to the first.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import com.sina.ggt.httpprovider.data.GMHotStock

class HotStockProfitComparator : Comparator<GMHotStock> {
    override fun compare(o1: GMHotStock, o2: GMHotStock): Int = o2.profit.compareTo(o1.profit)
}
