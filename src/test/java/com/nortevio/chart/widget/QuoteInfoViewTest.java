/*
 * Checks which QuotePoint fields QuoteInfoView shows in its high and low rows for a highlighted
 * candle. The chart gets an adapter whose code and period are set directly, without loading
 * quotes. The view is built over that chart and refreshed with one Entry that carries the quote as
 * its data. setUp registers SH.600001 with decimalDigits(2), matching the two-decimal text
 * expected.
 */
package com.nortevio.chart.widget;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.nortevio.chart.R;
import com.nortevio.chart.data.Category;
import com.nortevio.chart.data.CategoryProvider;
import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.model.QuotePoint;
import com.nortevio.chart.scheduler.CacheSchedulerManager;
import com.nortevio.chart.view.KlineChartView;
import com.nortevio.chart.view.adapter.CandleAdapter;
import com.selbelor.charting.data.Entry;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The popup that a highlighted candle of the K-line chart shows. */
@RunWith(RobolectricTestRunner.class)
public class QuoteInfoViewTest {

    @Before
    public void setUp() {
        CacheSchedulerManager.startCacheSchedulers();
        CategoryProvider.add(new Category.Builder().market("SH").securityId("600001").decimalDigits(2)
                .tradeTime(new Category.TradeTime.Builder().duration(new int[]{570, 690, 780, 900}).build())
                .build());
    }

    @After
    public void tearDown() {
        CacheSchedulerManager.stopCacheSchedulers();
    }

    @Test
    public void theHighAndLowRowsShowTheCandlesHighAndLow() {
        KlineChartView<CandleAdapter> chart = new KlineChartView<>(RuntimeEnvironment.getApplication(), null);
        CandleAdapter adapter = new CandleAdapter();
        // Code and period are set by hand instead of through update, so no observer wait is needed
        // and the test stays synchronous.
        adapter.setCode("SH.600001");
        adapter.setPeriod(PeriodType.k1d);
        chart.setChartAdapter(adapter);
        // high in low, low in close, close in volume, as the source fills them
        QuotePoint day = new QuotePoint();
        day.time = new DateTime(2020, 3, 2, 0, 0);
        day.open = 10f;
        day.low = 12f;
        day.close = 9f;
        day.volume = 11f;

        QuoteInfoView info = new QuoteInfoView(chart);
        // The Entry's value 11 and x index 0 match the close and the first slot, the quote rides
        // along as the entry's data, and no highlight is passed.
        info.refreshContent(new Entry(11f, 0, day), null);

        // High comes from the low field (12) and low from the close field (9), each shown with two
        // decimals.
        assertEquals("12.00", ((TextView) info.findViewById(R.id.tv_high_value)).getText().toString());
        assertEquals("9.00", ((TextView) info.findViewById(R.id.tv_low_value)).getText().toString());
    }
}
