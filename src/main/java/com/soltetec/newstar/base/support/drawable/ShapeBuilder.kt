/*
 * Builds a rounded-rectangle background drawable from chained setters. Each size given in dp is
 * converted to pixels when its setter runs, so the size fields always hold pixels. build turns the
 * stored stroke, corner and fill values into one of two drawables: a ripple over a
 * GradientDrawable on API 21 and above, or a StateListDrawable with pressed and normal items
 * otherwise. build can be called again, and each call creates new drawables from the current
 * fields.
 */
package com.soltetec.newstar.base.support.drawable

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.StateSet
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

@Suppress("unused")
class ShapeBuilder(private val mContext: Context) {

    /**
     * The stroke width and all four radii are stored in pixels. With the defaults of width 0 and
     * color 0 no stroke is visible, and the fill is white.
     */
    private var strokeWidth: Float = 0f
    private var strokeColor: Int = 0
    private var radiusTopLeft: Float = 0f
    private var radiusBottomLeft: Float = 0f
    private var radiusTopRight: Float = 0f
    private var radiusBottomRight: Float = 0f
    private var fillColor: Int = Color.WHITE

    private var rippleEnabled = true

    /**
     * Read only on the StateListDrawable path; when a ripple is built, press feedback comes from
     * the ripple instead.
     */
    private var pressedEnabled = true

    /**
     * 设置描边宽度
     * @param width 宽度
     */
    fun setStrokeWidth(width: Float): ShapeBuilder {
        strokeWidth = dpToPx(width)
        return this
    }

    /**
     * 设置描边颜色
     * @param color 颜色
     */
    fun setStrokeColor(@ColorInt color: Int): ShapeBuilder {
        strokeColor = color
        return this
    }

    /**
     * 设置描边颜色
     * @param colorRes 颜色值id
     */
    fun setStrokeColorRes(@ColorRes colorRes: Int): ShapeBuilder {
        strokeColor = ContextCompat.getColor(mContext, colorRes)
        return this
    }

    /**
     * 设置四角弧度
     * @param radius 弧度
     */
    fun setRadius(radius: Float): ShapeBuilder {
        // All four corners get the same converted value, which overwrites any per-corner setter
        // called earlier.
        val pxRadius = dpToPx(radius)
        radiusTopLeft = pxRadius
        radiusTopRight = pxRadius
        radiusBottomRight = pxRadius
        radiusBottomLeft = pxRadius
        return this
    }

    /**
     * 设置左上角弧度
     * @param radius 弧度
     */
    fun setRadiusTopLeft(radius: Float): ShapeBuilder {
        radiusTopLeft = dpToPx(radius)
        return this
    }

    /**
     * 设置右上角弧度
     * @param radius 弧度
     */
    fun setRadiusTopRight(radius: Float): ShapeBuilder {
        radiusTopRight = dpToPx(radius)
        return this
    }

    /**
     * 设置右下角弧度
     * @param radius 弧度
     */
    fun setRadiusBottomRight(radius: Float): ShapeBuilder {
        radiusBottomRight = dpToPx(radius)
        return this
    }

    /**
     * 设置左下角弧度
     * @param radius 弧度
     */
    fun setRadiusBottomLeft(radius: Float): ShapeBuilder {
        radiusBottomLeft = dpToPx(radius)
        return this
    }

    /**
     * 设置填充色
     * @param color 颜色值
     */
    fun setFillColor(@ColorInt color: Int): ShapeBuilder {
        fillColor = color
        return this
    }

    /**
     * 设置填充色
     * @param colorRes 颜色值id
     */
    fun setFillColorRes(@ColorRes colorRes: Int):ShapeBuilder {
        fillColor = ContextCompat.getColor(mContext, colorRes)
        return this
    }

    /**
     * 设置是否开启点击波纹（Android5.0以上有效）
     * @param enabled 是否开启
     */
    fun setRippleEnabled(enabled: Boolean): ShapeBuilder {
        rippleEnabled = enabled
        return this
    }

    /**
     * 设置是否开启点击变色
     * @param enabled 是否开启
     */
    fun setPressedEnabled(enabled: Boolean): ShapeBuilder {
        pressedEnabled = enabled
        return this
    }

    /**
     * 生成Drawable
     * @return 通过参数生成的Drawable
     */
    fun build(): Drawable {
        // The ripple is built only when the device is on API 21 or above and rippleEnabled is
        // true. Otherwise the selector is built, even on newer devices.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && rippleEnabled) {
            val color = ColorStateList.valueOf(Color.parseColor("#999999"))
            val content = createGradientDrawable(
                strokeWidth, strokeColor, fillColor,
                radiusTopLeft, radiusTopRight, radiusBottomRight, radiusBottomLeft
            )
            // The third argument is the mask; passing null leaves the ripple without a separate
            // mask layer.
            RippleDrawable(color, content, null)
        } else {
            /**
             * 选择器selector中元素选择的遍历顺序是从上到下，从前往后，
             * 匹配任意状态的默认item需放在最后。
             */
            val bg = StateListDrawable()
            //添加 默认状态时的item
            val normalDrawable = createGradientDrawable(
                strokeWidth, strokeColor, fillColor,
                radiusTopLeft, radiusTopRight, radiusBottomRight, radiusBottomLeft
            )
            // When this is disabled, only the wildcard item is added, so pressing changes nothing.
            // When it is enabled, the pressed fill is the normal fill darkened by
            // ColorGradient.darkenColor.
            if (pressedEnabled) {
                val pressedFillColor = ColorGradient.darkenColor(fillColor)
                //添加 点击状态时的item
                val pressed = createGradientDrawable(
                    strokeWidth, strokeColor, pressedFillColor,
                    radiusTopLeft, radiusTopRight, radiusBottomRight, radiusBottomLeft
                )
                bg.addState(intArrayOf(android.R.attr.state_pressed), pressed)
            }
            bg.addState(StateSet.WILD_CARD, normalDrawable)
            bg
        }
    }

    private fun createGradientDrawable(
        strokeWidth: Float, strokeColor: Int, solidColor: Int,
        radiusTopLeft: Float, radiusTopRight: Float,
        radiusBottomRight: Float, radiusBottomLeft: Float
    ): Drawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(solidColor)
        // cornerRadii takes eight values, an x and a y radius for each corner, clockwise from
        // top-left. Equal pairs give circular corners.
        gradientDrawable.cornerRadii = floatArrayOf(
            radiusTopLeft, radiusTopLeft,
            radiusTopRight, radiusTopRight,
            radiusBottomRight, radiusBottomRight,
            radiusBottomLeft, radiusBottomLeft
        )
        // The pixel width is rounded to the nearest whole pixel. For example, 1 dp at a density of
        // 2.75 gives 2.75 + 0.5 = 3.25, so 3 px.
        gradientDrawable.setStroke((strokeWidth + 0.5f).toInt(), strokeColor)
        return gradientDrawable
    }

    /**
     * 数值单位转换
     */
    private fun dpToPx(dp: Float): Float {
        val resources = mContext.resources
        // Uses the display metrics of the builder's context, so the conversion follows that
        // context's density.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
    }
}
