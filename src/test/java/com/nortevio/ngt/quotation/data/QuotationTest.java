/*
 * Round-trips a LongQuotation through a Parcel and checks that code, exchange, ei and buyPrice1
 * come back equal.
 */
package com.nortevio.ngt.quotation.data;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A quotation handed on through a Parcel, as in an intent extra. */
@RunWith(RobolectricTestRunner.class)
public class QuotationTest {

    @Test
    public void exchangeAndEiSurviveAParcel() {
        LongQuotation quotation = new LongQuotation();
        quotation.code = "600519";
        quotation.exchange = "SHA";
        quotation.ei = "EI600519";
        quotation.buyPrice1 = 1700.5f;

        Parcel parcel = Parcel.obtain();
        quotation.writeToParcel(parcel, 0);
        // Rewinds to the start; reading from the write position would begin past the written data.
        parcel.setDataPosition(0);
        LongQuotation copy = LongQuotation.CREATOR.createFromParcel(parcel);
        // The copy's fields were already read out, so the parcel can be recycled before the
        // asserts.
        parcel.recycle();

        assertEquals("600519", copy.code);
        assertEquals("SHA", copy.exchange);
        assertEquals("EI600519", copy.ei);
        assertEquals(1700.5f, copy.buyPrice1, 0);
    }
}
