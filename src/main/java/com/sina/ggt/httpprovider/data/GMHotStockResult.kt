/*
 * Wraps GMHotStock entries alongside two integer type constants.
 */
package com.sina.ggt.httpprovider.data

data class GMHotStockResult(val list: List<GMHotStock>) {
    companion object {
        const val TYPE_GG = 2
        /**
         * GMHotPlateResult.TYPE_MG is 4, not 3.
         */
        const val TYPE_MG = 3
    }
}
