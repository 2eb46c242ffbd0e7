/*
 * Formats a number with 2 or 3 decimal places when asked, and 4 for any other digit count.
 */
package com.soltetec.newstar.support.helpers

import java.text.DecimalFormat

fun formatDecimal(value: Double, digits: Int): String {
    return when (digits) {
        2 -> DecimalFormat("0.00").format(value)
        3 -> DecimalFormat("0.000").format(value)
        else -> DecimalFormat("0.0000").format(value)
    }
}
