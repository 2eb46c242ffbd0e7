/*
 * Immutable plate record: identity fields, a rate and a top name; equality compares all six
 * fields.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.model

data class PlateQuote(
        val name: String,
        val code: String,
        val market: String,
        val exchange: String,
        val rate: Double,
        val topName: String
)
