/*
 * Holds a text value paired with a color string, both defaulting to empty.
 */
package com.sina.ggt.httpprovider.data.user

data class Content(
        var value: String = "",
        var color: String = ""
)
