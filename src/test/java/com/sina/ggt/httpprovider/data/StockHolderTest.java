/*
 * Checks that a new StockHolder with no change value returns null from getholderStockChanged, not
 * a placeholder text.
 */
package com.sina.ggt.httpprovider.data;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StockHolderTest {

    /** The holder list's change column, for a holder record without a change. */
    @Test
    public void aMissingHolderChangeIsShownAsItCame() {
        assertNull(new StockHolder().getholderStockChanged());
    }
}
