/*
 * Each call returns a new empty mutable View list, never one shared between callers.
 */
package com.soltetec.newstar.module.quote.optional

import android.view.View

internal object ViewListFactory : () -> MutableList<View> {
    override fun invoke(): MutableList<View> = mutableListOf()
}
