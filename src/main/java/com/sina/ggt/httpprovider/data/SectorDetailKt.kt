/*
 * Constant sort-key strings; JvmName makes Java reach them through class SectorDetailKt.
 */
@file:JvmName("SectorDetailKt")

package com.sina.ggt.httpprovider.data

const val SORT_KEY_PERCENT = "up_down_val"

const val SORT_KEY_PRICE = "last_price"

const val SORT_KEY_FLOWVALUE = "flow_val"

const val SORT_KEY_CIRVAL = "cir_val"
