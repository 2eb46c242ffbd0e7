/*
 * Shortcuts over ShapeBuilder that make a filled, rounded drawable with the builder's other
 * defaults. Because ripple is on by default, the result on API 21 and above is a ripple.
 */
package com.soltetec.newstar.base.support.drawable

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

/**
 * @desc a class to build shape drawable easily
 * @see Drawable
 */
object ShapeDrawables {

    /**
     * 创建一个[ShapeBuilder]实例
     */
    @JvmStatic
    fun createBuilder(context: Context) = ShapeBuilder(context)

    /**
     * cornerDp is given in dp and converted by the builder. Because color comes after the
     * defaulted parameter, Kotlin callers that leave out cornerDp must pass color by name.
     */
    @JvmStatic
    fun createRoundedDrawable(context: Context, cornerDp: Int = 2, @ColorInt color: Int): Drawable {
        return createBuilder(context)
            .setFillColor(color)
            .setRadius(cornerDp.toFloat())
            .build()
    }

    /**
     * @param cornerDp 圆角弧度
     * @param colorRes 颜色值id
     * @return 根据圆角弧度及颜色值生成的Drawable
     */
    @JvmStatic
    fun createRoundedDrawableRes(context: Context, cornerDp: Int = 2, @ColorRes colorRes: Int): Drawable {
        return createBuilder(context)
            .setFillColorRes(colorRes)
            .setRadius(cornerDp.toFloat())
            .build()
    }
}
