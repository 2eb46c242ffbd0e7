/*
 * One list row: four display strings, bound to text views without parsing.
 */
package com.soltetec.newstar.module.quote.detail.individual.wave

data class Wave(
    val time: String,
    val name: String,
    val action: String,
    val change: String
)
