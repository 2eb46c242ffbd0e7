/*
 * Holds a plate's figures together with those of its top security; the rate getters scale by 100,
 * and isDefault flags an object built without a plate code.
 */
package com.sina.ggt.httpprovider.data

import android.text.TextUtils

data class BKPlate(
        val PlateEi: Int = 0,
        val PlateRate: Double = 0.0,
        val PlateCode: String = "",
        val PlateName: String = "",
        val TopEi: Int = 0,
        val TopRate: Double = 0.0,
        val TopLsPri: Double = 0.0,
        val TopSecurityCode: String = "",
        val TopSecurityName: String = ""
) {
    /**
     * A PlateRate of 0.0123 becomes 1.23.
     */
    inline val formatPlateRate: Double
        get() = PlateRate * 100


    inline val formatTopRate: Double
        get() = TopRate * 100

    fun isDefault(): Boolean {
        // True when PlateCode is empty, as for a default-constructed instance.
        return TextUtils.isEmpty(PlateCode)
    }
}
