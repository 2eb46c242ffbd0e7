/*
 * Gives the frame a background of a 1px stroke in the given colour with 8px rounded corners, built
 * anew on each setShadowColor call.
 */
package com.soltetec.newstar.support.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A frame around a button whose outline takes the shadow colour it is given.
 */
class ShadowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    fun setShadowColor(color: Int) {
        background = GradientDrawable().apply {
            // Stroke width and corner radius are raw pixels, not dp.
            setStroke(1, color)
            cornerRadius = 8f
        }
    }
}
