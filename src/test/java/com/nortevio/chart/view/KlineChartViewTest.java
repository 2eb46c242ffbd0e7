package com.nortevio.chart.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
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
        p.open = close - 1f;
        p.low = close + 1f;
        p.close = close - 2f;
        p.volume = close;
        return p;
    }

    @Test
    public void candlesAreDrawnAndALongPressHighlightsTheCandleUnderTheFinger() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<QuotePoint> quotes = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            quotes.add(day(2 + i, 10f + i));
        }
        final KlineChartView<CandleAdapter> chart = new KlineChartView<>(context, null);
        DragScaleHandler handler = new DragScaleHandler();
        chart.setOnChartGestureListener(handler);
        chart.measure(View.MeasureSpec.makeMeasureSpec(660, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 660, 300);
        final CandleAdapter adapter = new CandleAdapter();
        chart.setChartAdapter(adapter);
        adapter.setRange(0, quotes.size());
        final CountDownLatch changed = new CountDownLatch(1);
        adapter.registerObserver(new ChartDataSource.Observer2() {
            @Override
            public void onChanged() {
                changed.countDown();
            }
        });
        adapter.update(quotes, "SH.600001", PeriodType.k1d, "MA");
        assertTrue(changed.await(5, TimeUnit.SECONDS));

        Bitmap bitmap = Bitmap.createBitmap(660, 300, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        // 66 candles a screen: each slot is 10 px wide
        assertEquals(10f, chart.getRenderer().getSpacing(), 0.01f);
        // candle 2 (open 11, close 12) is filled with the rise colour between open and close
        float[] body = new float[]{2f, 11.5f};
        chart.getTransformer(YAxis.AxisDependency.LEFT).transformPoints(body);
        assertEquals(ChartTheme.defaultTheme.candleColors.riseColor, bitmap.getPixel((int) body[0], (int) body[1]));

        handler.onChartLongPressed(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, body[0] + 3f, body[1], 0));
        assertEquals(2, chart.getHighlighted()[0].getXIndex());
        assertEquals(0, chart.getHighlighted()[0].getDataSetIndex());   // the candle set
        chart.draw(new Canvas(bitmap));

        handler.onChartGestureEnd(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, body[0] + 3f, body[1], 0));
        assertNull(chart.getHighlighted());
    }
}
