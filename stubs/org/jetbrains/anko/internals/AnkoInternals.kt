/* Stand-in for Anko commons 0.10 (not served by the registry): starting an Activity with extras
   given as pairs, and a Bundle of pairs. */
package org.jetbrains.anko.internals

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

object AnkoInternals {
    @JvmStatic
    fun internalStartActivity(ctx: Context, activity: Class<out Activity>, params: Array<out Pair<String, Any?>>) {
        ctx.startActivity(createIntent(ctx, activity, params))
    }

    @JvmStatic
    fun <T> createIntent(ctx: Context, clazz: Class<out T>, params: Array<out Pair<String, Any?>>): Intent {
        val intent = Intent(ctx, clazz)
        // Adds FLAG_ACTIVITY_NEW_TASK for a non-Activity context, which Anko's createIntent does
        // not.
        if (ctx !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (params.isNotEmpty()) {
            intent.putExtras(bundleOf(params))
        }
        return intent
    }

    @JvmStatic
    fun bundleOf(params: Array<out Pair<String, Any?>>): Bundle {
        val bundle = Bundle()
        for ((key, value) in params) {
            // An unlisted type throws IllegalArgumentException here, where Anko throws
            // AnkoException.
            when (value) {
                null -> bundle.putSerializable(key, null)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is CharSequence -> bundle.putCharSequence(key, value)
                is String -> bundle.putString(key, value)
                is Float -> bundle.putFloat(key, value)
                is Double -> bundle.putDouble(key, value)
                is Char -> bundle.putChar(key, value)
                is Short -> bundle.putShort(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is Bundle -> bundle.putBundle(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is IntArray -> bundle.putIntArray(key, value)
                is LongArray -> bundle.putLongArray(key, value)
                is FloatArray -> bundle.putFloatArray(key, value)
                is DoubleArray -> bundle.putDoubleArray(key, value)
                is BooleanArray -> bundle.putBooleanArray(key, value)
                is Serializable -> bundle.putSerializable(key, value)
                else -> throw IllegalArgumentException("Extra $key has the unsupported type ${value.javaClass.name}")
            }
        }
        return bundle
    }
}
