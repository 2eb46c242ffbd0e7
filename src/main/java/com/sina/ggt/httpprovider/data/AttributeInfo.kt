/*
 * Holds one optional background image URL that defaults to an empty string.
 */
package com.sina.ggt.httpprovider.data

data class AttributeInfo(val bgImageUrl:String? = "")
