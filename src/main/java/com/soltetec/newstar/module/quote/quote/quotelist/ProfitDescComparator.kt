/*
 * Puts higher profit first: with profits 2 and 5, compare is positive, so 5 leads.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import com.sina.ggt.httpprovider.data.GMHotPlate

class ProfitDescComparator : Comparator<GMHotPlate> {
    override fun compare(plate1: GMHotPlate, plate2: GMHotPlate): Int = plate2.profit.compareTo(plate1.profit)
}
