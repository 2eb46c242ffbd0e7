/*
 * Plate list result; TYPE constants 1 to 3 match BKPlateRequest's PlateType codes.
 */
package com.sina.ggt.httpprovider.data

data class BKPlateResult(val Datas: List<BKPlate>) {

    companion object {
        const val TYPE_HY = 1
        const val TYPE_GN = 2
        const val TYPE_DQ = 3
    }

}
