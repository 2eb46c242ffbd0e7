/*
 * Wraps GMHotPlate entries alongside two integer type constants.
 */
package com.sina.ggt.httpprovider.data

data class GMHotPlateResult(val list: List<GMHotPlate>) {
    companion object {
        const val TYPE_GG = 2
        /**
         * Differs from GMHotStockResult.TYPE_MG, which is 3.
         */
        const val TYPE_MG = 4
    }
}
