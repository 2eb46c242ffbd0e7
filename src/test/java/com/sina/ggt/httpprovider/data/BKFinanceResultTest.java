/*
 * Checks that BKFinanceResult keeps each of its three plate groups as it was passed when a group
 * holds fewer than six items, and that a null group also comes back as null.
 */
package com.sina.ggt.httpprovider.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BKFinanceResultTest {

    /** The plate board shows a group of fewer than six plates as it came. */
    @Test
    public void aPlateGroupOfFewerThanSixKeepsItsPlates() {
        List<BKFinance> three = Arrays.asList(new BKFinance(), new BKFinance(), new BKFinance());
        // The middle group is null and the last is a one-item view of the first group, so the
        // sizes 3, none and 1 tell the three slots apart.
        BKFinanceResult result = new BKFinanceResult(three, null, three.subList(0, 1));
        assertEquals(3, result.getList().get(0).size());
        assertNull(result.getList().get(1));
        assertEquals(1, result.getList().get(2).size());
    }
}
