/*
 * Holds eleven bucket counts ordered from numTop down to numDown, with num0 in the middle, and
 * derives rise, fall and flat totals from them.
 */
package com.sina.ggt.httpprovider.data

data class OverviewDistribution(val numTop: Int,
                                val nump4: Int,
                                val nump3: Int,
                                val nump2: Int,
                                val nump1: Int,
                                val num0: Int,
                                val numm1: Int,
                                val numm2: Int,
                                val numm3: Int,
                                val numm4: Int,
                                val numDown: Int) {
    /**
     * Returns the counts in declaration order, so index 5 is num0.
     */
    fun getList(): Array<Int> = arrayOf(numTop, nump4, nump3, nump2, nump1, num0, numm1, numm2, numm3, numm4, numDown)
    /**
     * Adds up the five buckets before num0, so each bucket falls in exactly one of the three
     * totals.
     */
    fun getRiseCount() :Int = numTop + nump4 + nump3 + nump2 + nump1
    fun getFallCount() :Int = numm1 + numm2 + numm3 + numm4 + numDown
    fun getFlatCount() :Int = num0

}
