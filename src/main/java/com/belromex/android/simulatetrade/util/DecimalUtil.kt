package com.belromex.android.simulatetrade.util

import android.text.Editable
import android.text.TextUtils
import com.nortevio.support.core.utils.DecimalUtils
import java.math.BigDecimal
import java.math.RoundingMode

object DecimalUtil : DecimalUtils() {
    /**
     * 舍位到100的倍数
     */
    fun truncateToHundred(decimal: BigDecimal?): BigDecimal = truncateToMultiple(decimal, 100)

    /**
     * 除以multiple并舍去小数后乘以100
     */
    fun truncateToMultiple(decimal: BigDecimal?, multiple: Int): BigDecimal = decimal?.divide(BigDecimal(multiple), 0, RoundingMode.DOWN)?.multiply(BigDecimal(100))
            ?: BigDecimal.ZERO

    /**
     * 判断输入是否为正数
     */
    fun isPositiveInput(editable: Editable?): Boolean {
        if (TextUtils.isEmpty(editable)) return false

        return isPositive(editable.toString())
    }

    /**
     * 判断输入是否为正数
     */
    fun isPositive(input: String?): Boolean {
        if (TextUtils.isEmpty(input)) return false

        // BigDecimal.compareTo returns only -1, 0 or 1, and -1 means zero is less than the input:
        // "0.5" gives true, "0" and "-3" give false.
        return BigDecimal.ZERO.compareTo(BigDecimal(input)) == -1
    }

    /**
     * 获取 num1 + s 的值
     */
    fun addValue(num1: Editable?, s: String, scale: Int): String {
        // Empty input counts as zero, so the step s is returned as is, without the scale.
        if (TextUtils.isEmpty(num1)) return s

        return addDecimal(num1.toString(), s, scale)
    }

    /**
     * num1 去除百位以下的数后加上 s
     */
    fun addToTruncated(num1: Editable?, s: String, scale: Int = 0): String {
        if (TextUtils.isEmpty(num1)) return s

        // e.g. "350" plus "100": truncateToHundreds gives "300.0", and the sum at scale 0 is
        // "400".
        return addDecimal(truncateToHundreds(num1), s, scale)
    }

    /**
     * bigDecimal + s
     */
    fun addDecimal(bigDecimal: String?, s: String, newScale: Int): String {
        if (TextUtils.isEmpty(bigDecimal)) return s

        // setScale without a rounding mode throws ArithmeticException when the sum has more
        // nonzero decimals than newScale, e.g. "1.25" plus "1" at scale 1.
        return BigDecimal(bigDecimal).add(BigDecimal(s)).setScale(newScale).toString()
    }

    /**
     * 输入值减去 s
     */
    fun subtractInput(num1: Editable?, s: String, scale: Int): String {
        // Empty input counts as zero, so the result is s with a minus sign prefixed as text, with
        // no scale applied.
        if (TextUtils.isEmpty(num1)) return "-$s"

        return subtractDecimal(num1.toString(), s, scale)
    }

    fun subtractRounded(num1: Editable?, s: String, scale: Int = 0): String {
        if (TextUtils.isEmpty(num1)) return "-$s"

        // e.g. "350" minus "100": ceilToHundreds gives "400.0", so the result is "300"; inputs of
        // "100" or "80" are not rounded.
        return subtractDecimal(ceilToHundreds(num1), s, scale)
    }

    fun subtractDecimal(bigDecimal: String?, s: String, newScale: Int): String {
        if (TextUtils.isEmpty(bigDecimal)) return "-$s"

        return BigDecimal(bigDecimal).subtract(BigDecimal(s)).setScale(newScale).toString()
    }

    /**
     * Removes the remainder below 100 from the Double value: 350 gives "300.0", 99 gives "0.0",
     * and -150 gives "-100.0" because the remainder keeps the sign.
     */
    private fun truncateToHundreds(num: Editable?): String = (num.toString().toDouble() - (num.toString().toDouble() % 100.0)).toString()

    /**
     * Rounds up only values above 100 that are not already multiples of 100; anything else is
     * returned as the original text.
     */
    private fun ceilToHundreds(num: Editable?): String = if (num.toString().toDouble() > 100.0
            && (num.toString().toDouble() % 100.0) > 0) {
        num.toString().toDouble().let {
            it - (it % 100.0) + 100.0
        }.toString()
    } else {
        num.toString()
    }

    fun compareEditableToDouble(num: Editable?, compareTo: Double?): Int {
        // Empty text or a null bound gives -1, the same value as a "less than" result.
        if (TextUtils.isEmpty(num) || compareTo == null) return -1

        return compareStringToDouble(num.toString(), compareTo)
    }

    fun compareEditableToDecimal(num: Editable?, compareTo: BigDecimal?): Int {
        if (TextUtils.isEmpty(num) || compareTo == null) return -1

        return compareStringToDecimal(num.toString(), compareTo)
    }

    fun compareStringToDouble(num: String?, compareTo: Double?): Int {
        if (TextUtils.isEmpty(num) || compareTo == null) return -1

        // Goes through Double.toString, so 0.1 compares as exactly 0.1, not as the long binary
        // expansion BigDecimal(Double) would hold.
        return compareStringToDecimal(num, BigDecimal(compareTo.toString()))
    }

    fun compareStringToDecimal(num: String?, compareTo: BigDecimal?): Int {
        if (TextUtils.isEmpty(num) || compareTo == null) return -1

        // Compares by value and ignores scale, so "1.0" against 1 gives 0.
        return BigDecimal(num).compareTo(compareTo)
    }
}
