/*
 * Uses system-wide resources and metrics, not the app's. toColor throws IllegalArgumentException
 * for strings that Color.parseColor cannot parse.
 */
package com.soltetec.android.kotlin.ext

import android.content.res.Resources
import android.graphics.Color
import android.util.DisplayMetrics

val resources: Resources
get() = Resources.getSystem()

val displayMetrics: DisplayMetrics
  get() = resources.displayMetrics

fun String.toColor() = Color.parseColor(this)
