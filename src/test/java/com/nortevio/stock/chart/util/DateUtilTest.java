/*
 * Sets Joda's default zone to UTC, so that parsing which relied on the device zone would give a
 * different instant. It checks that DateUtil reads a full date-time and a compact date in UTC+8,
 * and restores the previous default in finally so that later tests keep their zone.
 */
package com.nortevio.stock.chart.util;

import static org.junit.Assert.assertEquals;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;

/** Dates and times from the quote server are Beijing time, whatever the device's zone. */
public class DateUtilTest {

    @Test
    public void serverTimesAreReadAsBeijingTime() {
        DateTimeZone deviceZone = DateTimeZone.getDefault();
        DateTimeZone.setDefault(DateTimeZone.UTC);
        try {
            // 09:30 at UTC+8 is 01:30 UTC the same day.
            assertEquals(new DateTime(2024, 1, 2, 1, 30, DateTimeZone.UTC).getMillis(),
                    DateUtil.parseDateTime("2024-01-02 09:30:00").getMillis());
            // A compact date means midnight at UTC+8, which is 16:00 UTC on the previous day.
            assertEquals(new DateTime(2024, 1, 1, 16, 0, DateTimeZone.UTC).getMillis(),
                    DateUtil.parseCompactDate("20240102").getMillis());
        } finally {
            DateTimeZone.setDefault(deviceZone);
        }
    }
}
