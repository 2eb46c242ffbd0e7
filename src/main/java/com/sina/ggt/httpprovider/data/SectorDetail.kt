/*
 * Mutable sector holder with rise, fall and flat counts, change value, texts and two stock lists
 * that stay null until set.
 */
package com.sina.ggt.httpprovider.data

class SectorDetail {
    var code: String? = null
    var market: String? = null
    var rise: Int = 0
    var fall: Int = 0
    var flat: Int = 0
    var up_down: Double = 0.toDouble()
    var name: String? = null
    var introduction: String? = null
    var description: String? = null
    var industryStocks: List<ElementStock>? = null
    var elementStocks: List<ElementStock>? = null

    /**
     * Builds a new two-tag array on every call, independent of the sector's fields.
     */
    fun findAllTags(): Array<String> = arrayOf("今日龙头", "人气龙头")


}
