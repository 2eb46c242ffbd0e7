/*
 * One quote warning; every field is nullable and defaults to empty, false or zero.
 */
package com.soltetec.newstar.module.contact.detail.data

data class QuoteWarningInfo(
    var sid: String? = "",
    var direction: Boolean? = false,
    var priceNow: Double? = 0.0,
    var priceTarget: Double? = 0.0,
    var isOpen: Boolean? = false
)
