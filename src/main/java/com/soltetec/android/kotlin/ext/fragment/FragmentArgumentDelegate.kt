/*
 * Backs a Fragment property with an entry in the fragment's arguments Bundle, keyed by the
 * property's name. A read casts the stored value to T. If the key is missing or holds null, it
 * falls back to a default chosen by the property's class. A write creates the Bundle on first use
 * and stores the value through the Bundle.put extension.
 */
package com.soltetec.android.kotlin.ext.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class FragmentArgumentDelegate<T : Any>(private val type: KClass<T>) : ReadWriteProperty<Fragment, T> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T = readArgument(thisRef, property)

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) = writeArgument(thisRef, property, value)

    @Suppress("UNCHECKED_CAST")
    fun readArgument(thisRef: Fragment, property: KProperty<*>): T {
        val name = property.name
        // The cast is unchecked, so a stored value of another type under this name is not caught
        // on this line.
        val value = thisRef.arguments?.get(name) as T?
        return value ?: defaultValue(name, type)
    }

    fun writeArgument(thisRef: Fragment, property: KProperty<*>, value: T) {
        // The new Bundle is assigned back to the fragment, so later reads find the written value.
        val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        args.put(property.name, value)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> defaultValue(name: String, type: KClass<*>): T {
        // Types not listed here, such as Double or any Parcelable, throw when the argument is
        // absent.
        return when (type) {
            Boolean::class -> false as T
            String::class, Byte::class, Char::class, CharSequence::class -> "" as T
            Int::class, Short::class -> 0 as T
            Long::class -> 0L as T
            ByteArray::class -> byteArrayOf() as T
            CharArray::class -> charArrayOf() as T
            Float::class -> 0f as T
            Bundle::class -> Bundle() as T
            else -> throw IllegalStateException("Type of property $name is not supported")
        }
    }

}
