package com.soltetec.android.kotlin.ext.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that keeps a Fragment's value in its arguments Bundle under the property's
 * name, so the value survives fragment recreation.
 */
class FragmentArgumentDelegate<T : Any> : ReadWriteProperty<Fragment, T> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T = readArgument(thisRef, property)

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) = writeArgument(thisRef, property, value)

    @Suppress("UNCHECKED_CAST")
    fun readArgument(thisRef: Fragment, property: KProperty<*>): T {
        val name = property.name
        // The cast is unchecked, so a stored value of another type fails only where the caller
        // uses it.
        val value = thisRef.arguments?.get(name) as T?
        return value ?: defaultValue(name, property.javaClass)
    }

    fun writeArgument(thisRef: Fragment, property: KProperty<*>, value: T) {
        // Creates and attaches a Bundle on the first write so later reads find the same instance.
        val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        args.put(property.name, value)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> defaultValue(name: String, property: Any?): T {
        return when (property) {
            is Boolean -> false as T
            is String, is Byte, is Char, is CharSequence -> "" as T
            is Int, is Short -> 0 as T
            is Long -> 0L as T
            is ByteArray -> byteArrayOf() as T
            is CharArray -> charArrayOf() as T
            is Float -> 0f as T
            is Bundle -> Bundle() as T
            else -> throw IllegalStateException("Type of property $name is not supported")
        }
    }

}
