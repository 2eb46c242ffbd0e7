/*
 * Pairs a file name with its full name; neither has a default.
 */
package com.sina.ggt.httpprovider.data

data class Data(
        val fileName: String,
        val fullName: String
)
