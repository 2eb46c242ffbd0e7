/*
 * Capital-flow figures for one plate, with defaults so absent fields still build an object.
 */
package com.sina.ggt.httpprovider.data

data class BKFinance(
        val PlateEi: Int = 0,
        val PlateRate: Double = 0.0,
        val NetMaxOrd: Double = 0.0,
        val NetMainIn: Double = 0.0,
        val MainIn: Double = 0.0,
        val MainOut: Double = 0.0,
        val SecurityCode: String = "",
        val SecurityName: String = "--"
) {
    /**
     * Divides by 100,000,000, so a NetMainIn of 250000000.0 gives 2.5.
     */
    inline val formatMainIn: Double
        get() = NetMainIn / 100000000
}
