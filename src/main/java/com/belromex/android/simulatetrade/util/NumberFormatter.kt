/*
 * Formats numbers for display, either with a fixed three-decimal pattern or as counts shortened
 * with 万 (10^4) or 亿 (10^8). formatVolume only chooses the "手" suffix, and formatUnits takes that
 * suffix as a signal to divide by 100 first.
 */
package com.belromex.android.simulatetrade.util

import com.nortevio.support.core.utils.DecimalUtils
import java.text.DecimalFormat

/**
 * 提供成交量等数字格式化方法
 */
object NumberFormatter {

    private var decimalFormat = DecimalFormat("0.000")

    /**
     * 把number按照规则转换为小数
     */
    fun formatDecimal(num: Double): String {
        return decimalFormat.format(num)
    }

    /**
     * 格式化成交量,返回的值后面带有单位
     * @param volume       成交量
     * @param precision    需要保留的精度
     * @param withLotUnit  是否带"手"单位
     */
    fun formatVolume(volume: Double, precision: Int, withLotUnit: Boolean): String {
        return formatUnits(volume, precision, if (withLotUnit) "手" else "")
    }

    fun formatUnits(units: Double, precision: Int, suffix: String): String {
        var tempUnits = units
        // Zero, negative values and NaN all print as "0" followed by the suffix.
        if (tempUnits <= 0 || tempUnits.isNaN()) {
            return "0$suffix"
        }
        // 单位为手时，需要除以 100
        if ("手" == suffix) {
            tempUnits /= 100.0
        }
        val decimal: String
        val sb: StringBuffer
        // Below 10000 the precision argument is ignored and scale 0 is used; e.g. 3456700 with "手"
        // becomes 34567 lots, which falls in the 万 range and is divided to 3.4567 before scaling.
        if (tempUnits < 10000) {
            decimal = DecimalUtils.toScaledString(tempUnits, 0)
            sb = StringBuffer(decimal)
        } else if (tempUnits < 100000000) {
            tempUnits /= 10000.0
            decimal = DecimalUtils.toScaledString(tempUnits, precision)
            sb = StringBuffer(decimal)
            sb.append("万")
        } else {
            tempUnits /= 100000000.0
            decimal = DecimalUtils.toScaledString(tempUnits, precision)
            sb = StringBuffer(decimal)
            sb.append("亿")
        }
        return sb.append(suffix).toString()
    }
}
