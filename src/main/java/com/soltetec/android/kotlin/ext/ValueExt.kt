package com.soltetec.android.kotlin.ext

/**
 * A pixel size computed as a Float, as the Int the view setters take (the fraction is dropped).
 */
fun Float.toIntValue(): Int = toInt()
