/*
 * Checks that points added through the KLineDataHelper singleton for one symbol and the daily
 * period are read back with their count and values. The test runs on Robolectric's database.
 */
package com.nortevio.chart.db.activeandroid;

import static org.junit.Assert.assertEquals;

import com.activeandroid.ActiveAndroid;
import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.model.QuotePoint;
import com.nortevio.chart.model.QuoteSeries;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The chart module's K-line store: merged points are read back per symbol and period. */
@RunWith(RobolectricTestRunner.class)
public class KLineDataHelperTest {

    @After
    public void tearDown() {
        // ActiveAndroid is disposed after each test so the next one starts from a fresh setup.
        ActiveAndroid.dispose();
    }

    @Test
    public void pointsMergedBeforeAnyFullSaveAreReadBack() {
        List<QuotePoint> points = new ArrayList<>();
        // Builds two points a day apart, opening at 10 and 11.
        for (int i = 0; i < 2; i++) {
            QuotePoint p = new QuotePoint();
            p.time = new DateTime(2020, 3, 10 + i, 0, 0);
            p.open = 10f + i;
            points.add(p);
        }

        KLineDataHelper.getInstance().addKLineData(points, "SH.600000", PeriodType.k1d);

        QuoteSeries stored = KLineDataHelper.getInstance().getKLineData("SH.600000", PeriodType.k1d);
        assertEquals(2, stored.points.size());
        // The second point read back is the one opening at 11, so the points come back in the
        // order they were built.
        assertEquals(11f, stored.points.get(1).open, 0f);
    }
}
