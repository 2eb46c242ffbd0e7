/*
 * Loads a bundled font from the app assets once and hands the same Typeface to every later caller.
 */
package com.soltetec.newstar.support.utils.text

import android.content.Context
import android.graphics.Typeface

@Suppress("SpellCheckingInspection")
class TypefaceUtils {

    companion object {

        private var typeface: Typeface? = null

        @JvmStatic
        fun loadTypeface(context: Context): Typeface {
            // The lock stops two threads from both creating the font. The context passed on later
            // calls is not used.
            synchronized(javaClass) {
                if (typeface == null) {
                    typeface = Typeface.createFromAsset(context.assets, "DIN Alternate Bold.ttf")
                }
                return typeface!!
            }
        }

    }

}
