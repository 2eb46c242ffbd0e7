/* Stand-in for Anko commons 0.10 (not served by the registry): the extension functions and
   properties the app imports from org.jetbrains.anko. */
@file:JvmName("AnkoKt")
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import org.jetbrains.anko.internals.AnkoInternals

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivity(this, T::class.java, params)

fun bundleOf(vararg params: Pair<String, Any?>): Bundle = AnkoInternals.bundleOf(params)

fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

fun Context.dip(value: Float): Int = (value * resources.displayMetrics.density).toInt()

var View.backgroundColor: Int
    @Deprecated("no getter", level = DeprecationLevel.ERROR) get() = throw UnsupportedOperationException()
    set(v) = setBackgroundColor(v)

var View.backgroundDrawable: Drawable?
    get() = background
    set(value) {
        background = value
    }

var TextView.textColor: Int
    @Deprecated("no getter", level = DeprecationLevel.ERROR) get() = throw UnsupportedOperationException()
    set(v) = setTextColor(v)

var TextView.textColorResource: Int
    @Deprecated("no getter", level = DeprecationLevel.ERROR) get() = throw UnsupportedOperationException()
    set(colorId) = setTextColor(ContextCompat.getColor(context, colorId))
