/*
 * Pins the number formats of the quote lists: prices keep four significant digits, amounts switch
 * to 万 or 亿 units past a threshold, and NaN shows as "--".
 */
package com.lorneza;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NumberUtilsTest {

    @Test
    public void pricesAndAmountsAreFormattedForTheQuoteLists() {
        // Four significant digits whatever the size: 12.345 → 12.35, 123.45 → 123.5, 1234.5 →
        // 1235.
        assertEquals("12.35", NumberUtils.formatPrice(12.345));
        assertEquals("123.5", NumberUtils.formatPrice(123.45));
        assertEquals("1235", NumberUtils.formatPrice(1234.5));
        // 99999 is below 10,000 × 10, so it is printed plainly with no unit.
        assertEquals("99999", NumberUtils.formatAmountText(99999));
        // 123456 / 10^4 = 12.3456, shown to two decimals as 12.35万; 123456789 / 10^8 = 1.23456,
        // shown as 1.23亿.
        assertEquals("12.35万", NumberUtils.formatAmountText(123456));
        assertEquals("1.23亿", NumberUtils.formatAmountText(123456789));
        // NaN is not formatted as a number but shown as the placeholder "--".
        assertEquals("--", NumberUtils.formatPrice(Double.NaN));
    }
}
