/*
 * Holds one plate's quote fields, each with a default, plus a nested maxUp value.
 */
package com.sina.ggt.httpprovider.data

data class GMHotPlate(
        val code: String = "", val name: String = "", val market: String = "",
        val exchange: String = "", val symbol: String = "", val profit: Double = 0.0,
        val maxUp: HotPlateMaxUp = HotPlateMaxUp()
) {

    /**
     * Profit times 100, so 0.0235 gives 2.35.
     */
    val formatProfit: Double
        get() = profit * 100
}
