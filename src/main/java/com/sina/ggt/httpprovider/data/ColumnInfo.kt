/*
 * Column record whose five text fields all default to empty strings.
 */
package com.sina.ggt.httpprovider.data

data class ColumnInfo(
        val code: String = "",
        val coverImage: String = "",
        val description: String = "",
        val introduction: String = "",
        val name: String = ""
)
