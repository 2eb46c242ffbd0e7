/*
 * Holds one title/value row with a color resource, which defaults to the black price color when
 * the color, or every field, is omitted.
 */
package com.soltetec.newstar.module.quote.detail.pankou

import com.soltetec.newstar.R

data class PanKouData(
    val title:String,
    val value:String,
    val colorRes:Int
) {
    constructor() : this("", "", R.color.quotation_module_price_black_new)

    constructor(title: String, value: String) : this(title, value, R.color.quotation_module_price_black_new)
}
