/*
 * Orders items newest first by casting both arguments to SpecialStock and comparing their inTime
 * values with the arguments swapped.
 */
package com.soltetec.newstar.module.quote.select.special

import com.sina.ggt.httpprovider.data.SpecialStock

/**
 * @Description 根据加入时间倒序排序
 **/
class InTimeComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o2 as SpecialStock).inTime,
            (o1 as SpecialStock).inTime
        )
    }

}
