/*
 * Moves an opaque color toward another in equal per-channel steps; darkenColor uses it to move a
 * color 10 percent of the way to black.
 */
package com.soltetec.newstar.base.support.drawable

import android.graphics.Color

/**
 * 颜色渐变
 */

object ColorGradient {
    /**
     * 渐变色
     * @param startColor 起始颜色
     * @param endColor 终点颜色
     * @param totalSteps 渐变步数
     * @param currentStep 当前第几步
     */
    fun interpolateColor(
        startColor: Int, endColor: Int,
        totalSteps: Int, currentStep: Int
    ): Int {
        val stepCount = totalSteps.toFloat()

        //differences
        val rDi = Color.red(endColor) - Color.red(startColor)
        val gDi = Color.green(endColor) - Color.green(startColor)
        val bDi = Color.blue(endColor) - Color.blue(startColor)

        val rVal: Float = rDi / stepCount
        val gVal: Float = gDi / stepCount
        val bVal: Float = bDi / stepCount

        // A step beyond totalSteps is clamped, giving the end color. Alpha is not carried over,
        // because Color.rgb returns an opaque color.
        var step = currentStep
        if (currentStep > totalSteps) {
            step = totalSteps
        }

        return Color.rgb(
            (Color.red(startColor) + (rVal * step)).toInt(),
            (Color.green(startColor) + (gVal * step)).toInt(),
            (Color.blue(startColor) + (bVal * step)).toInt()
        )
    }

    /**
     * 变暗色
     */
    @JvmStatic
    fun darkenColor(colorIn: Int): Int {
        // For white, each channel becomes 255 + (-255 / 100) * 10 = 229.5, truncated to 229.
        return interpolateColor(colorIn, Color.BLACK, 100, 10)
    }
}
