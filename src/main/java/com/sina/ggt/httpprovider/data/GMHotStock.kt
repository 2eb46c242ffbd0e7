/*
 * Holds one hot stock's quote for Gson parsing; every parameter has a default, so a no-argument
 * constructor also exists.
 */
package com.sina.ggt.httpprovider.data

import com.google.gson.annotations.SerializedName

data class GMHotStock(val name: String = "",
                      val market: String = "",
                      val exchange: String = "", val symbol: String = "",
                      @field:SerializedName("last_price")
                      val price: Double = 0.0, val profit: Double = 0.0,
                      val diff: Double = 0.0) {

    /**
     * Profit times 100, so 0.05 gives 5.0.
     */
    val formatProfit: Double
        get() = profit * 100
}
