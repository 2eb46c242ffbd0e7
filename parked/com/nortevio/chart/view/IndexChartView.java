package com.nortevio.chart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.nortevio.chart.listener.DragScaleHandler;
import com.nortevio.chart.model.QuotePoint;
import com.nortevio.chart.renderer.VerticalGridRenderer;
import com.nortevio.chart.theme.ChartTheme;
import com.nortevio.chart.view.adapter.VolumeAdapter;
import com.selbelor.charting.c.c_2;
import com.selbelor.charting.c.e_2;
import com.selbelor.charting.c.g;
import com.selbelor.charting.c.h;
import com.selbelor.charting.components.f_2;
import com.selbelor.charting.data.CombinedData;
import com.selbelor.charting.f.b_2;

/**
 * Indicator sub-chart (volume, MACD, KDJ, RSI and others). It follows drag/scale range changes
 * from a DragScaleHandler and reloads its data window on each change.
 */
public class IndexChartView<T extends VolumeAdapter> extends ChartView<T> implements DragScaleHandler.ScrollObserver {

    private c_2 macdFormatter = new c_2(2);
    private h percentFormatter = new e_2(0);
    private h volumeFormatter = new g();
    private c_2 defaultFormatter = new c_2(2);

    public IndexChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMacdValueFormatter(c_2 macdFormatter) {
        this.macdFormatter = macdFormatter;
    }

    public void setPercentValueFormatter(h percentFormatter) {
        this.percentFormatter = percentFormatter;
    }

    public void setVolumeValueFormatter(h volumeFormatter) {
        this.volumeFormatter = volumeFormatter;
    }

    public void setDefaultAxisFormatter(c_2 defaultFormatter) {
        this.defaultFormatter = defaultFormatter;
    }

    /**
     * Moves the observer registration from the old handler to the new one, so this view never
     * receives range callbacks from a replaced handler.
     */
    @Override
    public void setOnChartGestureListener(b_2 l) {
        if (getOnChartGestureListener() != null && getOnChartGestureListener() instanceof DragScaleHandler) {
            ((DragScaleHandler) getOnChartGestureListener()).removeObserver(this);
        }
        super.setOnChartGestureListener(l);
        if (l != null && l instanceof DragScaleHandler) {
            ((DragScaleHandler) l).addObserver(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected a_2[] createChartTypes() {
        return new a_2[]{
                a_2.CANDLE, a_2.BAR, a_2.LINE
        };
    }

    /**
     * RSI is fixed to the range 0–100. For KDJ the range is widened to reach at least 10 and 90.
     * When t() is true, the bar data minimum and maximum are also included.
     */
    @Override
    protected float getYMinOfLeftAxis() {
        float min = super.getYMinOfLeftAxis();
        if (t()) {
            min = Math.min(getBarData().getYMin(f_2.a_2.LEFT), min);
        } else if (adapter.getChartType().equals("RSI")) {
            return 0f;
        } else if (adapter.getChartType().equals("KDJ")) {
            min = Math.min(min, 10f);
        }
        return min;
    }

    @Override
    protected float getYMaxOfLeftAxis() {
        float max = super.getYMaxOfLeftAxis();
        if (t()) {
            max = Math.max(getBarData().getYMax(f_2.a_2.LEFT), max);
        } else if (adapter.getChartType().equals("RSI")) {
            return 100f;
        } else if (adapter.getChartType().equals("KDJ")) {
            max = Math.max(max, 90f);
        }
        return max;
    }

    /**
     * The grid renderer is replaced after the parent initialisation, because otherwise the parent
     * would overwrite t with its default.
     */
    @Override
    protected void c() {
        super.c();
        t = new VerticalGridRenderer(L, o, r);
    }

    @Override
    protected void initChart() {
        setMaxVisibleValueCount(0);
        setDescription("");
        setTouchEnabled(true);
        setDragDecelerationFrictionCoef(0.95f);
        setDragEnabled(true);
        setScaleEnabled(true);
        setDrawGridBackground(true);
        setHighlightPerDragEnabled(true);
        setPinchZoom(true);
        setScaleYEnabled(false);
        // The final 5f adds offset on one side only; the other three sides are 0.
        a(0, 0f, 0f, 5f);
        ChartTheme.CandleColors candleColors = ChartTheme.defaultTheme.candleColors;
        setGridBackgroundColor(candleColors.background);
        //x配置
        com.selbelor.charting.components.e_2 xAxis = getXAxis();
        xAxis.a(com.selbelor.charting.components.e_2.a_2.BOTTOM);
        xAxis.c(false);
        xAxis.a(true);
        xAxis.a(candleColors.outlineColor);
        xAxis.c(candleColors.gridColor);
        xAxis.b(candleColors.borderColor);
        xAxis.b(true);
        xAxis.d(2);
        xAxis.b(0.5f);
        //左y轴配置
        f_2 axisLeft = getAxisLeft();
        axisLeft.a(true);
        axisLeft.d(3);
        axisLeft.e(false);
        axisLeft.c(candleColors.labelColor);
        axisLeft.b(candleColors.borderColor);
        axisLeft.a(new c_2(2));
        axisLeft.a(f_2.b_2.INSIDE_CHART);
        axisLeft.a(candleColors.outlineColor);
        axisLeft.b(0.5f);
        axisLeft.b(true);
        //右y轴不绘制
        getAxisRight().d(false);
        //图例不绘制
        getLegend().d(false);
    }

    /**
     * Re-styles the left axis for each chart type. MACD uses 2 labels and everything else 3.
     * Volume starts at zero with 10 top spacing. KDJ and RSI use the percent formatter with no
     * spacing. All other types use 10/10 spacing.
     */
    @Override
    protected void onDataChanged() {
        if (adapter == null || !adapter.isValid()) {
            return;
        }
        f_2 axisLeft = getAxisLeft();
        if (adapter.getChartType().equals("MACD")) {
            axisLeft.d(2);
        } else {
            axisLeft.d(3);
        }
        if (adapter.getChartType().equals("VOLUME")) {
            axisLeft.e(true);
            axisLeft.d(10f);
            axisLeft.e(0f);
            axisLeft.a(volumeFormatter);
        } else if (!adapter.getChartType().equals("KDJ") && !adapter.getChartType().equals("RSI")) {
            if (adapter.getChartType().equals("MACD")) {
                axisLeft.e(false);
                axisLeft.d(10f);
                axisLeft.e(10f);
                axisLeft.a(macdFormatter);
            } else {
                axisLeft.e(false);
                axisLeft.d(10f);
                axisLeft.e(10f);
                axisLeft.a(defaultFormatter);
            }
        } else {
            axisLeft.e(false);
            axisLeft.d(0f);
            axisLeft.e(0f);
            axisLeft.a(percentFormatter);
        }
        // Only KDJ keeps the 20/80 limit lines; every other type has them cleared by F().
        if (adapter.getChartType().equals("KDJ")) {
            axisLeft.a(20f, 80f);
        } else {
            axisLeft.F();
        }
    }

    /**
     * A "drag" range change leaves full-screen mode and a "scale" change enters it. Any other
     * source leaves the mode as it is but still reloads the range.
     */
    @Override
    public void onRangeChanged(int newStart, int newEnd, String who) {
        if (who.equals("drag")) {
            setFullScreen(false);
        } else if (who.equals("scale")) {
            setFullScreen(true);
        }
        CombinedData data = adapter.loadRange(newStart, newEnd);
        setCombinedData(data);
    }

    /**
     * This view has no quote points, so it always returns null.
     */
    @Override
    public QuotePoint getChartItem(int index) {
        return null;
    }
}
