package com.soltetec.newstar.module.quote.select.special

import com.sina.ggt.httpprovider.data.SpecialStock

/**
 * Orders SpecialStock by inTime descending, newest first. Any other T fails the cast.
 */
class InTimeComparator<T> : Comparator<T> {

    override fun compare(p0: T, p1: T): Int {
        val lhs = p0 as SpecialStock
        val rhs = p1 as SpecialStock
        return compareValues(rhs.inTime, lhs.inTime)
    }

}
