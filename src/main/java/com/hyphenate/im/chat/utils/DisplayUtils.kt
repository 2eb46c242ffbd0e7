package com.hyphenate.im.chat.utils

import android.content.Context

/**
 * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
 */
fun px2dp(context: Context, pxValue: Float): Int {
    // Adding 0.5 before toInt() rounds positive results to the nearest integer. Negative results
    // still truncate toward zero. For example, 90px at density 3.0 gives 30.5, which becomes 30.
    val scale = context.resources.displayMetrics.density
    return (pxValue / scale + 0.5f).toInt()
}

/**
 * 根据手机的分辨率从 dp 的单位 转成为 px
 */
fun dp2px(context: Context, dpValue: Float): Int {
    // At density 2.75, 3dp gives 8.25 + 0.5 = 8.75, which becomes 8px.
    val scale = context.resources.displayMetrics.density
    return (dpValue * scale + 0.5f).toInt()
}

/**
 * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
 */
fun px2sp(context: Context, pxValue: Float): Int {
    val fontScale = context.resources.displayMetrics.density
    return (pxValue / fontScale + 0.5f).toInt()
}

/**
 * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
 */
fun sp2px(context: Context, spValue: Float): Int {
    val fontScale = context.resources.displayMetrics.density
    return (spValue * fontScale + 0.5f).toInt()
}

/**
 * The same conversions for callers that name them on DisplayUtils (the file's functions are
 * compiled into DisplayUtilsKt, so the name is free for this object).
 */
object DisplayUtils {
    fun dp2px(context: Context, dpValue: Float): Int = com.hyphenate.im.chat.utils.dp2px(context, dpValue)
}
