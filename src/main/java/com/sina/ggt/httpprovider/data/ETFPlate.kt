/*
 * Plate record with text fields and an empty entry wrapper by default.
 */
package com.sina.ggt.httpprovider.data

data class ETFPlate(
        val name: String = "",
        val category: String = "",
        val code: String = "",
        val maxUp: ETFMaxUpList = ETFMaxUpList()
)
