/*
 * Orders hot plates by profit, largest first, by swapping the two arguments.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import com.sina.ggt.httpprovider.data.GMHotPlate

/**
 * 热门板块_降序
 */
internal class GMHotPlateDescComparator : Comparator<GMHotPlate> {

    override fun compare(o1: GMHotPlate, o2: GMHotPlate): Int {
        // For profits 2.5 and -1 the result is negative, so 2.5 comes first.
        return compareValues(o2.profit, o1.profit)
    }
}
