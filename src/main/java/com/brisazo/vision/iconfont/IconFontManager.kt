/*
 * Loads typefaces from app assets once and keeps them in a process-wide map keyed by asset path,
 * so later calls reuse the same instance.
 */
package com.brisazo.vision.iconfont

import android.content.Context
import android.graphics.Typeface

import java.util.HashMap

object IconFontManager {
    private val typefaceCache = HashMap<String, Typeface>()

    fun loadTypeface(fontname: String, context: Context): Typeface? {
        var typeface = typefaceCache[fontname]

        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.assets, fontname)
                typefaceCache[fontname] = typeface
            } catch (e: Exception) {
                // A failed load is not cached, so the next call for that path tries the asset
                // again.
                return null
            }

        }

        return typeface
    }


}
