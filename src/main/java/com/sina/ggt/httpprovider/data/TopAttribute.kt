/*
 * Holds one background image URL, empty by default.
 */
package com.sina.ggt.httpprovider.data

data class TopAttribute(
        val bgImageUrl: String = ""
)
