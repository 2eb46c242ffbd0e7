/*
 * Checks that DynaQuotation.copy takes the total share capital from the quotation passed in,
 * replacing the old 100 with 250.
 */
package com.lorneza.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DynaQuotationTest {

    @Test
    public void copyTakesTheNewTotalShareCapital() {
        DynaQuotation shown = new DynaQuotation();
        shown.totStock = 100;
        DynaQuotation pushed = new DynaQuotation();
        pushed.totStock = 250;
        shown.copy(pushed);
        // A delta of 0 demands the exact double value.
        assertEquals(250, shown.totStock, 0);
    }
}
