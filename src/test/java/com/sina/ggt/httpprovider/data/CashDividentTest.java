/*
 * Checks CashDivident.getYear on a report date that has no dash: the whole string comes back as
 * the year.
 */
package com.sina.ggt.httpprovider.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CashDividentTest {

    /** The dividend list's year column, for a report date that is a bare year. */
    @Test
    public void aReportDateWithoutADashIsItsOwnYear() {
        CashDivident dividend = new CashDivident();
        // The field is set directly to four digits with nothing in them to split on.
        dividend.reportdate = "2019";
        assertEquals("2019", dividend.getYear());
    }
}
