/*
 * Orders hot plates by profit, smallest first.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import com.sina.ggt.httpprovider.data.GMHotPlate

/**
 * 热门板块_升序
 */
internal class GMHotPlateAscComparator : Comparator<GMHotPlate> {

    override fun compare(o1: GMHotPlate, o2: GMHotPlate): Int {
        // For profits 2.5 and -1 the result is positive, so -1 sorts first.
        return compareValues(o1.profit, o2.profit)
    }
}
