/*
 * Checks that DecimalUtils rounds 2.675 and 1.005 half up to two places, although the nearest
 * double to each lies just below the written five.
 */
package com.nortevio.support.core.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Prices are rounded half up as they are written, not by their binary expansion. */
public class DecimalUtilsTest {

    @Test
    public void pricesEndingInFiveRoundHalfUp() {
        assertEquals("2.68", DecimalUtils.toScaledString(2.675, 2));
        // A delta of 0 demands exactly the double 1.01, not just a value close to it.
        assertEquals(1.01, DecimalUtils.roundDouble(1.005, 2), 0);
    }
}
