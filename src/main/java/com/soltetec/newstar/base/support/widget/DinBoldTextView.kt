/*
 * A DinTextView that turns bold when built, by setting its own current typeface again with the
 * bold style, so the face is kept.
 */
package com.soltetec.newstar.base.support.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

/**
 * DinTextView in bold.
 */
open class DinBoldTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : DinTextView(context, attrs, defStyleAttr) {
    init {
        setTypeface(typeface, Typeface.BOLD)
    }
}
