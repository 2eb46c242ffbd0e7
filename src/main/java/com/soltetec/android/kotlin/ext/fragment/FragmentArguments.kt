/*
 * Supplies the entry point for argument-backed Fragment properties, plus the type-dispatching
 * Bundle writer that the delegate uses.
 */
package com.soltetec.android.kotlin.ext.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadWriteProperty

/**
 * The reified T hands the delegate the property's class, which it uses to pick a default value.
 */
inline fun <reified T : Any> argumentDelegate(): ReadWriteProperty<Fragment, T> = FragmentArgumentDelegate(T::class)

fun <T> Bundle.put(key: String, value: T) {
    // Branch order matters. String and Bundle are tested before CharSequence and Parcelable, so
    // they get their own putters. A null value matches no branch and throws.
    when (value) {
        is Boolean -> putBoolean(key, value)
        is String -> putString(key, value)
        is Int -> putInt(key, value)
        is Short -> putShort(key, value)
        is Long -> putLong(key, value)
        is Byte -> putByte(key, value)
        is ByteArray -> putByteArray(key, value)
        is Char -> putChar(key, value)
        is CharArray -> putCharArray(key, value)
        is CharSequence -> putCharSequence(key, value)
        is Float -> putFloat(key, value)
        is Bundle -> putBundle(key, value)
        is Parcelable -> putParcelable(key, value)
        is Serializable -> putSerializable(key, value)
        else -> throw IllegalStateException("Type of property $key is not supported")
    }
}
