/*
 * Pairs a list of source entries with a time string.
 */
package com.sina.ggt.httpprovider.data

data class WebSourceInfo(
    val list: List<Data>,
    val time: String
)
