/*
 * Checks both NumberFormatter methods against fixed counts, from a null count up through values
 * above ten thousand.
 */
package com.soltetec.newstar.base.support.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Counts (likes, comments, readers) are shown as is below 10000 and in units of 万 from there.
 */
@RunWith(RobolectricTestRunner.class)
public class NumberFormatterTest {

    @Test
    public void countsSwitchToWanAtTenThousandAndHandleEmptyValues() {
        // A null count prints as "--", while formatNumberOrEmpty prints zero as an empty string.
        assertEquals("--", NumberFormatter.formatNumber(null));
        assertEquals("0", NumberFormatter.formatNumber(0L));
        assertEquals("9999", NumberFormatter.formatNumber(9999L));
        assertEquals("1.0万", NumberFormatter.formatNumber(10000L));
        // 123456 / 10000 = 12.3456, which shows with one decimal as 12.3万. At exactly 10000 the
        // result still keeps its decimal: 1.0万.
        assertEquals("12.3万", NumberFormatter.formatNumber(123456L));
        assertEquals("", NumberFormatter.formatNumberOrEmpty(0L));
        assertEquals("5", NumberFormatter.formatNumberOrEmpty(5L));
    }
}
