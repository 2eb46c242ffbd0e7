/*
 * Holds one component security's quote; every field is required, and the getters derive a percent
 * rate and split SecurityCode.
 */
package com.sina.ggt.httpprovider.data

data class BKPlateComponent(
        val Ei: Int,
        val Rate: Double,
        val LsPri: Double,
        val UpdTm: Long,
        val PreClPri: Double,
        val SecurityCode: String,
        val SecurityName: String
) {
    inline val formatRate: Double
        get() = Rate * 100
    /**
     * "AB1234" gives code "1234" and exchange "AB"; a SecurityCode shorter than two characters
     * makes either getter throw StringIndexOutOfBoundsException.
     */
    inline val code: String
        get() = SecurityCode.substring(2)
    inline val exchange: String
        get() = SecurityCode.substring(0, 2)
}
