/*
 * Builds six quote bars into chart data through AvgLineChart and checks the candle and
 * moving-average sets. It then sizes and draws a KlineChartView on a bitmap so that a touch near
 * candle 3's pixel maps back to that candle. A second test counts how often a KLineChartAdapter's
 * observers hear an update.
 */
package com.nortevio.stock.chart.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.utils.MPPointD;
import com.nortevio.stock.chart.model.CategoryInfo;
import com.nortevio.stock.chart.model.FQType;
import com.nortevio.stock.chart.model.LineType;
import com.nortevio.stock.chart.model.QuoteData;
import com.nortevio.stock.chart.view.adapter.AvgLineChart;
import com.nortevio.stock.chart.view.adapter.ChartAdapterBase;
import com.nortevio.stock.chart.view.adapter.KLineChartAdapter;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** The K-line chart draws its candles and a touch highlights the candle under the finger. */
@RunWith(RobolectricTestRunner.class)
public class KlineChartViewTest {

    @Test
    public void touchHighlightsTheCandleUnderTheFinger() {
        Context context = RuntimeEnvironment.getApplication();
        List<QuoteData> quotes = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            QuoteData q = new QuoteData();
            // Bar i opens at 10 + i, closes half a point higher, and spans from half a point below
            // the open to one point above it, so candle 3 runs from 12.5 to 14.
            q.open = 10 + i;
            q.close = 10.5f + i;
            q.high = 11 + i;
            q.low = 9.5f + i;
            q.preClose = 10 + i;
            q.tradeDate = new DateTime(2020, 3, 2 + i, 0, 0);
            quotes.add(q);
        }
        CategoryInfo info = new CategoryInfo();
        info.setMarketCode("sh", "600000");
        AvgLineChart adapter = new AvgLineChart(context);
        KlineChartView<AvgLineChart> chart = new KlineChartView<>(context, null);
        chart.setChartAdapter(adapter);
        adapter.setRange(0, quotes.size());
        adapter.loadData(quotes, info, LineType.k1d, "MA", FQType.QFQ, null, null);
        CombinedData data = adapter.buildChartData();
        assertEquals(6, data.getCandleData().getEntryCount());
        assertEquals(3, data.getLineData().getDataSetCount());   // MA5, MA10, MA20

        // The exact 660 by 300 specs match the bitmap drawn into below, so the pixels read
        // afterwards belong to the same layout.
        chart.measure(View.MeasureSpec.makeMeasureSpec(660, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 660, 300);
        chart.setData(data);
        chart.draw(new Canvas(Bitmap.createBitmap(660, 300, Bitmap.Config.ARGB_8888)));

        // the pixel of candle 3, then a finger slightly right of it
        MPPointD px = chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(3f, 12.25f);
        // The 2-pixel nudge is far below the roughly 110 pixels that 660 gives each of six bars,
        // so the highlight must still resolve to x = 3.
        chart.onHighlight(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, (float) px.x + 2f, (float) px.y, 0));
        assertEquals(3f, chart.getHighlighted()[0].getX(), 0f);

        // onClear drops the highlight, so getHighlighted gives null rather than an empty array.
        chart.onClear();
        assertNull(chart.getHighlighted());
    }

    /** A K-line update redraws the indicator chart below it before any range is set: all its bars are then in view. */
    @Test
    public void anUpdateRedrawsTheIndicatorChartBeforeAnyRangeIsSet() {
        List<QuoteData> quotes = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            QuoteData q = new QuoteData();
            // Flat bars, with all four prices equal, are enough here because only the notification
            // count is checked.
            q.open = q.close = q.high = q.low = 10 + i;
            q.tradeDate = new DateTime(2020, 3, 2 + i, 0, 0);
            quotes.add(q);
        }
        CategoryInfo info = new CategoryInfo();
        info.setMarketCode("sh", "600000");
        KLineChartAdapter adapter = new KLineChartAdapter(RuntimeEnvironment.getApplication());
        adapter.loadData(quotes, info, LineType.k1d, "MACD", FQType.QFQ, null, null);
        AtomicInteger redrawn = new AtomicInteger();
        // The observer is registered after loadData, so only the update below is counted. Exactly
        // one onChanged is expected, and setRange is never called on this adapter.
        adapter.registerObserver(new ChartAdapterBase.ChangeObserver() {
            @Override
            public void onChanged() {
                redrawn.incrementAndGet();
            }
        });
        adapter.updateData(quotes, info, LineType.k1d, "MACD", FQType.QFQ);
        assertEquals(1, redrawn.get());
    }
}
