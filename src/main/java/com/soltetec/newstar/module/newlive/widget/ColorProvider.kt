/*
 * Supplies one fixed color, parsed from its hex string, as an Int on each call.
 */
package com.soltetec.newstar.module.newlive.widget

import com.soltetec.android.kotlin.ext.toColor

internal object ColorProvider : (() -> Int) {
    override fun invoke(): Int =
        "#66ffffff".toColor()
}
