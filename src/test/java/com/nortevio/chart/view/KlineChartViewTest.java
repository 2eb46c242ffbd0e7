/*
 * Draws a KlineChartView of six daily candles into a 660 by 300 bitmap and checks both pixels and
 * highlight state. chartOfSixDays builds the chart, gives it a CandleAdapter and pushes six quotes
 * through update. It then waits in two steps until the chart itself holds the data, because the
 * adapter reports from its own handler thread. The first test reads a candle-body pixel and drives
 * a long press and a lift through the DragScaleHandler. The second records where every text is
 * centred and compares the high label with the candle holding the high. setUp starts the cache
 * schedulers and registers SH.600001 before any adapter work, and tearDown stops the schedulers.
 */
package com.nortevio.chart.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.nortevio.chart.data.Category;
import com.nortevio.chart.data.CategoryProvider;
import com.nortevio.chart.listener.DragScaleHandler;
import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.model.QuotePoint;
import com.nortevio.chart.scheduler.CacheSchedulerManager;
import com.nortevio.chart.theme.ChartTheme;
import com.nortevio.chart.view.adapter.CandleAdapter;
import com.nortevio.chart.view.adapter.ChartDataSource;
import com.selbelor.charting.components.YAxis;
import com.selbelor.charting.data.CandleDataSet;
import com.selbelor.charting.data.CandleEntry;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The chart module's K-line view: its adapter's quotes are drawn as candles through the chart's
 * renderers, and a long press handed to its DragScaleHandler highlights the candle under the
 * finger until the finger lifts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KlineChartViewTest {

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

    /** a rising day: open 1 below close; high in low, low in close, close in volume, as the source fills them */
    private static QuotePoint day(int day, float close) {
        QuotePoint p = new QuotePoint();
        p.time = new DateTime(2020, 3, day, 0, 0);
        // With close c this gives open c-1, high c+1, low c-2 and close c, so day 4 with c 12
        // becomes open 11, high 13, low 10, close 12.
        p.open = close - 1f;
        p.low = close + 1f;
        p.close = close - 2f;
        p.volume = close;
        return p;
    }

    /** a chart of six rising days, laid out 660 x 300 and holding its data */
    private static KlineChartView<CandleAdapter> chartOfSixDays(DragScaleHandler handler) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<QuotePoint> quotes = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            // Days 2 to 7 with closes 10 to 15, so the highest high is 16, on the last day at x
            // index 5.
            quotes.add(day(2 + i, 10f + i));
        }
        final KlineChartView<CandleAdapter> chart = new KlineChartView<>(context, null);
        // The tests call this handler's gesture methods directly instead of dispatching touch
        // events to the view.
        chart.setOnChartGestureListener(handler);
        // Measuring and laying out by hand gives the chart its 660 by 300 size, since no window
        // lays it out here.
        chart.measure(View.MeasureSpec.makeMeasureSpec(660, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 660, 300);
        final CandleAdapter adapter = new CandleAdapter();
        // The adapter is connected before any data exists, so the chart's observer is registered
        // ahead of the test's observer.
        chart.setChartAdapter(adapter);
        // The end index is exclusive, so the range covers all six quotes, 0 to 5.
        adapter.setRange(0, quotes.size());
        final CountDownLatch changed = new CountDownLatch(1);
        adapter.registerObserver(new ChartDataSource.Observer2() {
            @Override
            public void onChanged() {
                changed.countDown();
            }
        });
        adapter.update(quotes, "SH.600001", PeriodType.k1d, "MA");
        // First wait: the adapter has built its data and told this test's observer.
        assertTrue(changed.await(5, TimeUnit.SECONDS));
        // Observers are told newest first, so the chart takes the data after this test's observer:
        // a task behind the update on the adapter's thread runs once the chart has it.
        final CountDownLatch charted = new CountDownLatch(1);
        adapter.getHandler().post(charted::countDown);
        assertTrue(charted.await(5, TimeUnit.SECONDS));
        return chart;
    }

    @Test
    public void candlesAreDrawnAndALongPressHighlightsTheCandleUnderTheFinger() throws Exception {
        DragScaleHandler handler = new DragScaleHandler();
        final KlineChartView<CandleAdapter> chart = chartOfSixDays(handler);

        Bitmap bitmap = Bitmap.createBitmap(660, 300, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        // 66 candles a screen: each slot is 10 px wide
        assertEquals(10f, chart.getRenderer().getSpacing(), 0.01f);
        // candle 2 (open 11, close 12) is filled with the rise colour between open and close
        float[] body = new float[]{2f, 11.5f};
        // Maps candle x index 2 and price 11.5, halfway between its open 11 and close 12, to
        // screen pixels in place, so the pixel read falls inside the filled body.
        chart.getTransformer(YAxis.AxisDependency.LEFT).transformPoints(body);
        assertEquals(ChartTheme.defaultTheme.candleColors.riseColor, bitmap.getPixel((int) body[0], (int) body[1]));

        // Presses 3 px right of the body's centre, still inside candle 2's 10 px slot, which spans
        // 5 px on each side.
        handler.onChartLongPressed(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, body[0] + 3f, body[1], 0));
        assertEquals(2, chart.getHighlighted()[0].getXIndex());
        assertEquals(0, chart.getHighlighted()[0].getDataSetIndex());   // the candle set
        // Redraws with the highlight on; this must draw without throwing.
        chart.draw(new Canvas(bitmap));

        // Lifting the finger ends the gesture and is expected to clear the highlight completely.
        handler.onChartGestureEnd(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, body[0] + 3f, body[1], 0));
        assertNull(chart.getHighlighted());
    }

    @Test
    public void theHighLabelIsCentredOnTheCandleHoldingTheHigh() throws Exception {
        KlineChartView<CandleAdapter> chart = chartOfSixDays(new DragScaleHandler());
        final Map<String, Float> textCentres = new HashMap<>();
        // The Canvas subclass records each text's horizontal centre, its left x plus half its
        // measured width, keyed by the text, and still draws it.
        chart.draw(new Canvas(Bitmap.createBitmap(660, 300, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                textCentres.put(text, x + paint.measureText(text) / 2);
                super.drawText(text, x, y, paint);
            }
        });

        // Data set 0 is the candle set, as the highlight check in the other test also shows.
        CandleDataSet set = chart.getCandleData().getDataSets().get(0);
        float[] candle = null;
        for (CandleEntry entry : set.getYVals()) {
            // Takes the first candle whose high equals the set's maximum; with these days that is
            // index 5, high 16.
            if (candle == null && entry.getHigh() == set.getYMax()) {
                candle = new float[]{entry.getXIndex(), 0f};
            }
        }
        // Only the x result of the transform is compared.
        chart.getTransformer(set.getAxisDependency()).transformPoints(candle);
        // The label is looked up by String.valueOf of the maximum, so the high must be drawn in
        // exactly that text form, here "16.0".
        Float centre = textCentres.get(String.valueOf(set.getYMax()));
        assertTrue(centre != null);
        // The label's centre must lie within one pixel of the candle's screen x.
        assertEquals(candle[0], centre, 1f);
    }
}
