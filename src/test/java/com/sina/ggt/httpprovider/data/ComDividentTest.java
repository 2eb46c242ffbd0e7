/*
 * Checks that a new ComDivident, whose ex-dividend date was never set, formats that date as an
 * empty string rather than null.
 */
package com.sina.ggt.httpprovider.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComDividentTest {

    /** The dividend list's ex-dividend column, for a plan that has no ex-dividend date yet. */
    @Test
    public void aMissingExDividendDateShowsEmpty() {
        assertEquals("", new ComDivident().getFormatXdrdate());
    }
}
