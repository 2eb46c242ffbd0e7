/*
 * Formats chart values by truncating the float toward zero to an Int, so bar labels show whole
 * counts; for example, 7.9 becomes "7" and 12.0 becomes "12".
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler

internal object IntValueFormatter : IValueFormatter {
    override fun getFormattedValue(value: Float, entry: Entry?, dataSetIndex: Int, viewPortHandler: ViewPortHandler?): String {
        return value.toInt().toString()
    }
}
