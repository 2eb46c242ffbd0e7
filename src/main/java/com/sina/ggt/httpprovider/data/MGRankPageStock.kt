/*
 * Holds one ranked stock's fields as strings and turns its percent text into a number.
 */
package com.sina.ggt.httpprovider.data

data class MGRankPageStock(
        val symbol: String,
        val market: String,
        val exchange: String,
        val cn_name: String,
        val price: String,
        val percent: String,
        val change: String

){

    /**
     * An empty percent gives 0.0; otherwise the % sign is removed, so "1.5%" gives 1.5, and any
     * other non-numeric text throws NumberFormatException.
     */
    fun getFormatProfit():Double {

        return if(percent.isEmpty()){
            0.0
        }else{
            percent.replace("%","").toDouble()
        }

    }
}
