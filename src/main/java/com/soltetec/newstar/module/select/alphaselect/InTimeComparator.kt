/*
 * Orders SpecialStock items newest-first by inTime; elements are cast to SpecialStock.
 */
package com.soltetec.newstar.module.select.alphaselect

import com.sina.ggt.httpprovider.data.SpecialStock

class InTimeComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as SpecialStock).inTime, (o1 as SpecialStock).inTime)
    }
}
