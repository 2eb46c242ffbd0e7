/*
 * Text view that sets its typeface, in every constructor path, to the asset iconfont/iconfont.ttf
 * obtained through the shared cache, so all instances reuse one loaded font.
 */
package com.brisazo.vision.iconfont

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/**
 * TextView drawn with the bundled iconfont typeface.
 */
class IconFontView : TextView {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        typeface = IconFontManager.loadTypeface("iconfont/iconfont.ttf", this.context)
    }
}
