package com.soltetec.android.kotlin.ext

import android.content.Context

/**
 * DESC  ：常用数值扩展
 */

//常用数值Dp,px转换
fun Number.dp2px() = (toFloat() * displayMetrics.density).toInt()

/**
 * Adds 0.5 to round. For example, 31 px at density 2.0 gives 15.5 + 0.5, which becomes 16.
 * Fractional input is truncated first.
 */
fun Number.px2dp() = (toInt() / displayMetrics.density + 0.5).toInt()

//屏幕相关
fun Context.screenWidth() = displayMetrics().widthPixels

fun Context.screenHeight() = displayMetrics().heightPixels

fun Context.displayMetrics() = this.resources.displayMetrics

//常用数值2,4,6,等Dp
private val dp2 = 2.dp2px()
private val dp4 = 4.dp2px()
private val dp6 = 6.dp2px()
private val dp8 = 8.dp2px()
private val dp10 = 10.dp2px()
private val dp15 = 15.dp2px()
private val dp16 = 16.dp2px()

// The same dp to px conversion under the names the callers use
fun Number.dpToPx() = dp2px()

val Number.toPx get() = dp2px()

val Number.dp get() = dp2px()

fun Number.toDp() = dp2px()
