/*
 * Wraps a list of ETFPlate values and fixes the category string etf_module.
 */
package com.sina.ggt.httpprovider.data

data class MGETFResult(val list: List<ETFPlate>){
    companion object{
        const val CATEGORY = "etf_module"

    }
}
