/*
 * A chart for the adapter's indicator series, drawing candle, bar and line data in that order.
 * onDataChanged uses the chart type string to choose the left axis's label count, zero start,
 * spacing, formatter and KDJ limit lines. The min and max overrides widen the axis to take in bar
 * data when there is any; otherwise RSI is pinned to 0–100 and KDJ is stretched to at least 10–90.
 * When a DragScaleHandler is the gesture listener, this view observes it, and each range change
 * sets full-screen mode from who moved the range and then reloads that window from the adapter.
 */
package com.nortevio.chart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.nortevio.chart.listener.DragScaleHandler;
import com.nortevio.chart.model.QuotePoint;
import com.nortevio.chart.renderer.VerticalGridRenderer;
import com.nortevio.chart.theme.ChartTheme;
import com.nortevio.chart.view.adapter.VolumeAdapter;
import com.selbelor.charting.formatter.DefaultYAxisValueFormatter;
import com.selbelor.charting.formatter.PercentYAxisFormatter;
import com.selbelor.charting.formatter.LargeValueFormatter;
import com.selbelor.charting.formatter.YAxisValueFormatter;
import com.selbelor.charting.components.YAxis;
import com.selbelor.charting.data.CombinedData;
import com.selbelor.charting.listener.OnChartGestureListener;

public class IndexChartView<T extends VolumeAdapter> extends ChartView<T> implements DragScaleHandler.ScrollObserver {

    /**
     * The four formatters can be swapped through the setters below, but they are applied only in
     * onDataChanged, so a swap shows after the next data change.
     */
    private DefaultYAxisValueFormatter macdFormatter = new DefaultYAxisValueFormatter(2);
    private YAxisValueFormatter percentFormatter = new PercentYAxisFormatter(0);
    private YAxisValueFormatter volumeFormatter = new LargeValueFormatter();
    private DefaultYAxisValueFormatter defaultFormatter = new DefaultYAxisValueFormatter(2);

    public IndexChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMacdValueFormatter(DefaultYAxisValueFormatter macdFormatter) {
        this.macdFormatter = macdFormatter;
    }

    public void setPercentValueFormatter(YAxisValueFormatter percentFormatter) {
        this.percentFormatter = percentFormatter;
    }

    public void setVolumeValueFormatter(YAxisValueFormatter volumeFormatter) {
        this.volumeFormatter = volumeFormatter;
    }

    public void setDefaultAxisFormatter(DefaultYAxisValueFormatter defaultFormatter) {
        this.defaultFormatter = defaultFormatter;
    }

    @Override
    public void setOnChartGestureListener(OnChartGestureListener l) {
        // Leaves the old handler first so it stops calling onRangeChanged on this view, and
        // observes the new listener only if it is a DragScaleHandler.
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
    protected DrawOrder[] createChartTypes() {
        return new DrawOrder[]{
                DrawOrder.CANDLE, DrawOrder.BAR, DrawOrder.LINE
        };
    }

    @Override
    protected float getYMinOfLeftAxis() {
        float min = super.getYMinOfLeftAxis();
        // Bar data takes priority, so the RSI and KDJ bounds apply only when there are no bars. In
        // that case the adapter must be set.
        if (hasBarData()) {
            min = Math.min(getBarData().getYMin(YAxis.AxisDependency.LEFT), min);
        } else if (adapter.getChartType().equals("RSI")) {
            // RSI ignores the computed minimum and always starts at 0.
            return 0f;
        } else if (adapter.getChartType().equals("KDJ")) {
            // KDJ extends the minimum down to 10: 25 becomes 10, while 5 stays 5.
            min = Math.min(min, 10f);
        }
        return min;
    }

    @Override
    protected float getYMaxOfLeftAxis() {
        float max = super.getYMaxOfLeftAxis();
        if (hasBarData()) {
            max = Math.max(getBarData().getYMax(YAxis.AxisDependency.LEFT), max);
        } else if (adapter.getChartType().equals("RSI")) {
            // RSI always ends at 100.
            return 100f;
        } else if (adapter.getChartType().equals("KDJ")) {
            // KDJ extends the maximum up to 90: 70 becomes 90, while 95 stays 95.
            max = Math.max(max, 90f);
        }
        return max;
    }

    @Override
    protected void init() {
        super.init();
        // Assigned after super.init, so it replaces the x-axis renderer that init created.
        xAxisRenderer = new VerticalGridRenderer(viewPortHandler, xAxis, leftAxisTransformer);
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
        setViewPortOffsets(0, 0f, 0f, 5f);
        ChartTheme.CandleColors candleColors = ChartTheme.defaultTheme.candleColors;
        setGridBackgroundColor(candleColors.background);
        //x配置
        com.selbelor.charting.components.XAxis xAxis = getXAxis();
        xAxis.setPosition(com.selbelor.charting.components.XAxis.XAxisPosition.BOTTOM);
        // Labels are hidden, but the vertical grid lines are still drawn.
        xAxis.setDrawLabels(false);
        xAxis.setDrawGridLines(true);
        xAxis.setGridColor(candleColors.outlineColor);
        xAxis.setTextColor(candleColors.gridColor);
        xAxis.setAxisLineColor(candleColors.borderColor);
        xAxis.setDrawAxisLine(true);
        xAxis.setLabelsToSkip(2);
        xAxis.setAxisLineWidth(0.5f);
        //左y轴配置
        YAxis axisLeft = getAxisLeft();
        axisLeft.setDrawGridLines(true);
        axisLeft.setLabelCount(3);
        axisLeft.setStartAtZero(false);
        axisLeft.setTextColor(candleColors.labelColor);
        axisLeft.setAxisLineColor(candleColors.borderColor);
        // This is only the initial formatter; onDataChanged replaces it according to the chart
        // type.
        axisLeft.setValueFormatter(new DefaultYAxisValueFormatter(2));
        axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeft.setGridColor(candleColors.outlineColor);
        axisLeft.setAxisLineWidth(0.5f);
        axisLeft.setDrawAxisLine(true);
        //右y轴不绘制
        getAxisRight().setEnabled(false);
        //图例不绘制
        getLegend().setEnabled(false);
    }

    @Override
    protected void onDataChanged() {
        // Without a valid adapter, the previous axis setup is kept.
        if (adapter == null || !adapter.isValid()) {
            return;
        }
        YAxis axisLeft = getAxisLeft();
        // MACD gets 2 axis labels; every other type gets 3.
        if (adapter.getChartType().equals("MACD")) {
            axisLeft.setLabelCount(2);
        } else {
            axisLeft.setLabelCount(3);
        }
        // Volume starts at zero, with space above the bars but none below.
        if (adapter.getChartType().equals("VOLUME")) {
            axisLeft.setStartAtZero(true);
            axisLeft.setSpaceTop(10f);
            axisLeft.setSpaceBottom(0f);
            axisLeft.setValueFormatter(volumeFormatter);
        } else if (!adapter.getChartType().equals("KDJ") && !adapter.getChartType().equals("RSI")) {
            if (adapter.getChartType().equals("MACD")) {
                axisLeft.setStartAtZero(false);
                axisLeft.setSpaceTop(10f);
                axisLeft.setSpaceBottom(10f);
                axisLeft.setValueFormatter(macdFormatter);
            } else {
                axisLeft.setStartAtZero(false);
                axisLeft.setSpaceTop(10f);
                axisLeft.setSpaceBottom(10f);
                axisLeft.setValueFormatter(defaultFormatter);
            }
        } else {
            axisLeft.setStartAtZero(false);
            axisLeft.setSpaceTop(0f);
            axisLeft.setSpaceBottom(0f);
            axisLeft.setValueFormatter(percentFormatter);
        }
        // KDJ draws limit lines at 20 and 80; every other type removes them, so switching away
        // from KDJ clears the lines.
        if (adapter.getChartType().equals("KDJ")) {
            axisLeft.setLimitValues(20f, 80f);
        } else {
            axisLeft.removeLimitValues();
        }
    }

    @Override
    public void onRangeChanged(int newStart, int newEnd, String who) {
        // A "drag" leaves full-screen mode and a "scale" enters it; any other source keeps the
        // current mode.
        if (who.equals("drag")) {
            setFullScreen(false);
        } else if (who.equals("scale")) {
            setFullScreen(true);
        }
        // Replaces the chart data with the adapter's window; a null result leaves the chart
        // unchanged.
        CombinedData data = adapter.loadRange(newStart, newEnd);
        setCombinedData(data);
    }

    @Override
    public QuotePoint getChartItem(int index) {
        // Always returns null, so callers cannot get a QuotePoint from this chart.
        return null;
    }
}
