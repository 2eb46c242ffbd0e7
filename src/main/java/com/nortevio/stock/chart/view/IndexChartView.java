/*
 * Configures a combined chart that plots the one indicator named by its KLineChartAdapter.
 * initChart sets the viewport padding and zoom rules, then applies the theme through
 * applyChartStyle. After each data load, onDataReady chooses the left-axis formatter and range
 * from the indicator name. A KlineGestureListener that this view registers with calls
 * onRangeChanged, which has the adapter rebuild the data for the slider window and then reapplies
 * it.
 */
package com.nortevio.stock.chart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.nortevio.stock.chart.formatter.DecimalValueFormatter;
import com.nortevio.stock.chart.formatter.LotValueFormatter;
import com.nortevio.stock.chart.listener.KlineGestureListener;
import com.nortevio.stock.chart.theme.ChartTheme;
import com.nortevio.stock.chart.view.adapter.KLineChartAdapter;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.listener.OnChartGestureListener;

public class IndexChartView<T extends KLineChartAdapter> extends ChartView<T> implements KlineGestureListener.KlineObserver{
    /**
     * These are the left-axis formatters for each indicator, and onDataReady installs one of them
     * on every data update. A formatter replaced through a setter therefore shows on the next
     * update, not right away. MACD and the default use two decimals, while RSI and KDJ use none.
     */
    private IAxisValueFormatter macdFormatter = new DecimalValueFormatter(2);
    private IAxisValueFormatter percentFormatter = new PercentFormatter();
    private IAxisValueFormatter rsiFormatter = new DecimalValueFormatter(0);
    private IAxisValueFormatter kdjFormatter = new DecimalValueFormatter(0);
    private LotValueFormatter volumeFormatter = new LotValueFormatter();
    private IAxisValueFormatter defaultFormatter = new DecimalValueFormatter(2);

    public IndexChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMacdValueFormatter(IAxisValueFormatter macdValueFormatter) {
        this.macdFormatter = macdValueFormatter;
    }

    public void setPercentValueFormatter(IAxisValueFormatter percentValueFormatter) {
        this.percentFormatter = percentValueFormatter;
    }

    /**
     * VOLUME and OBV share this one instance. onDataReady overwrites its unit from the adapter's
     * category info each time, so a unit set on it beforehand does not last.
     */
    public void setVolumeValueFormatter(LotValueFormatter volumeValueFormatter) {
        this.volumeFormatter = volumeValueFormatter;
    }

    public void setDefaultAxisFormatter(IAxisValueFormatter defaultValueFormatter) {
        this.defaultFormatter = defaultValueFormatter;
    }

    @Override
    public void setOnChartGestureListener(OnChartGestureListener onGestureListener) {
        // The view first unregisters from the outgoing KlineGestureListener and then registers
        // with the incoming one, so it observes only the listener now in use. The instanceof test
        // is also false for null.
        if (getOnChartGestureListener() != null && getOnChartGestureListener() instanceof KlineGestureListener) {
            ((KlineGestureListener)getOnChartGestureListener()).removeObserver(this);
        }
        super.setOnChartGestureListener(onGestureListener);
        if (onGestureListener != null && onGestureListener instanceof KlineGestureListener) {
            ((KlineGestureListener)onGestureListener).addObserver(this);
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    @Override
    protected CombinedChart.DrawOrder[] getDrawOrders() {
        return new CombinedChart.DrawOrder[]{CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE};
    }

    @Override
    protected void initChart() {
        // This is 6 dp converted to pixels. It becomes the left and right viewport padding, except
        // under the HTZ theme, where the padding is 0. Top and bottom are always 0.
        float axisMin = 6;
        axisMin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, axisMin, getResources().getDisplayMetrics());
        setMaxVisibleValueCount(0);//通过单个数据点设置数值的最大绘制数量，如果chart中有很多的数据点，这将提高性能
        setViewPortOffsets(ChartTheme.current.style == ChartTheme.ThemeStyle.HTZ ? 0 : axisMin, 0, ChartTheme.current.style == ChartTheme.ThemeStyle.HTZ ? 0 : axisMin, 0);  //设置额外的便宜
        // The restraint gets the same left, top, right and bottom values as setViewPortOffsets.
        mViewPortHandler.restrainViewPort(ChartTheme.current.style == ChartTheme.ThemeStyle.HTZ ? 0 : axisMin, 0, ChartTheme.current.style == ChartTheme.ThemeStyle.HTZ ? 0 : axisMin, 0);
        setDescription(null);
        setScaleYEnabled(false);
        setScaleXEnabled(true);
        setPinchZoom(false);
        setDoubleTapToZoomEnabled(false);
        setDrawGridBackground(true);
        setLogEnabled(false);
        setAutoPerformHighlight(false);
        setCustomScaleEnable(true);
        // The chart starts with 66 visible points, and onRangeChanged replaces this with any
        // positive count it receives.
        getRendererXAxis().getTransformer().setVisibleCount(66);
        applyChartStyle();
        getLegend().setEnabled(false);
    }

    @Override
    protected void onDataReady(CombinedData data) {
        // With no adapter, or an adapter that reports invalid data, the axis keeps its previous
        // configuration.
        if (adapter != null && ((KLineChartAdapter) adapter).isValid()) {
            com.github.mikephil.charting.components.YAxis leftAxis = getAxisLeft();
            if (((KLineChartAdapter) adapter).getIndicatorName().equals("MACD")) {
                leftAxis.setLabelCount(2, true);
            } else {
                leftAxis.setLabelCount(2, true);
            }

            // The left axis is hidden only for the AMBITION indicator.
            leftAxis.setEnabled(!((KLineChartAdapter) adapter).getIndicatorName().equals("AMBITION"));
            leftAxis.setSpaceTop(20f);
            leftAxis.setSpaceBottom(20f);
            // This clears fixed bounds left by an earlier indicator, such as RSI's 0 to 100. The
            // axis then counts as auto-scaled again unless a branch below sets limits.
            leftAxis.resetAxisMinimum();
            leftAxis.resetAxisMaximum();
            // Volume has no bottom space and keeps its edge labels inside the plot.
            if (((KLineChartAdapter) adapter).getIndicatorName().equals("VOLUME")) {
                leftAxis.setKeepEdgeLabelsInside(true);
                leftAxis.setSpaceBottom(0f);
                leftAxis.setValueFormatter(volumeFormatter);
                volumeFormatter.setUnit(((KLineChartAdapter) adapter).getCategoryInfo().getVolumnUnit());
            } else if (((KLineChartAdapter) adapter).getIndicatorName().equals("KDJ")) {
                leftAxis.setValueFormatter(kdjFormatter);
            } else if (((KLineChartAdapter) adapter).getIndicatorName().equals("MACD")) {
                leftAxis.setValueFormatter(macdFormatter);
            } else if (((KLineChartAdapter) adapter).getIndicatorName().equals("RSI")) {
                // RSI is pinned to 0 through 100. These custom bounds make the fallback range
                // check below skip this indicator.
                leftAxis.setAxisMinimum(0f);
                leftAxis.setAxisMaximum(100f);
                leftAxis.setValueFormatter(rsiFormatter);
            } else if (((KLineChartAdapter)adapter).getIndicatorName().equals("OBV")) {
                leftAxis.setSpaceBottom(0f);
                leftAxis.setValueFormatter(volumeFormatter);
                volumeFormatter.setUnit(((KLineChartAdapter) adapter).getCategoryInfo().getVolumnUnit());
            } else {
                leftAxis.setValueFormatter(defaultFormatter);
            }


            // The fallback applies only when neither bound is custom. Float.MAX_VALUE and
            // -Float.MAX_VALUE are the starting extremes the data keeps when no entry set a bound,
            // so they are replaced by -1 and 1.
            if (!leftAxis.isAxisMaxCustom() && !leftAxis.isAxisMinCustom() && data != null) {
                float rangeMin = data.getYMin() == Float.MAX_VALUE ? -1 : data.getYMin();
                float rangeMax = data.getYMax() == -Float.MAX_VALUE ? 1 : data.getYMax();
                // A flat series gets a span of 2 instead of zero height. For example, if every
                // value is 5.0, the axis runs from 4 to 6.
                if (Math.abs(rangeMin - rangeMax) < 0.01) {
                    leftAxis.setAxisMinimum(rangeMin - 1);
                    leftAxis.setAxisMaximum(rangeMax + 1);
                } else if (rangeMin == -1 && rangeMax == 1){
                    leftAxis.setAxisMinimum(rangeMin);
                    leftAxis.setAxisMaximum(rangeMax);
                }
            }
        }

    }

    /**
     * rc is the new visible point count and is applied only when it is positive. The slider
     * indices always make the adapter rebuild its windowed data, which is then passed to
     * applyData.
     */
    @Override
    public void onRangeChanged(int rc, int sliderLeftIndex, int sliderRightIndex, String code) {
        if (rc > 0) {
            ((KLineChartAdapter)adapter).setPointCount(rc);
            getRendererXAxis().getTransformer().setVisibleCount(rc);
        }
        CombinedData combinedData = ((KLineChartAdapter)adapter).updateRange(sliderLeftIndex, sliderRightIndex);
        applyData(combinedData);
    }

    /**
     * Colors come from ChartTheme.current, so calling this again after a theme switch restyles the
     * chart. It ends with notifyDataSetChanged.
     */
    public void applyChartStyle() {
        ChartTheme.FillTheme fillTheme = ChartTheme.current.fillTheme;
        setGridBackgroundColor(fillTheme.backgroundColor);
        setBackgroundColor(fillTheme.backgroundColor);

        XAxis xAxis = getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setSpaceMax(0.5f);
        // The x axis starts at -0.5 and has 0.5 of extra space at the end, which gives half a slot
        // on each side. For example, points at x = 0 through 65 span -0.5 to 65.5.
        xAxis.setAxisMinimum(-0.5f);
        // The x labels are hidden, and only the vertical grid lines are drawn.
        xAxis.setDrawLabels(false);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setLabelCount(5, true);
        xAxis.setGranularity(5);
        xAxis.setGridLineWidth(0.5f);
        xAxis.setAxisLineWidth(ChartTheme.current.style == ChartTheme.ThemeStyle.HTZ ? 0.5f : 1);
        xAxis.setGridColor(fillTheme.gridColor);
        xAxis.setAxisLineColor(fillTheme.fillColor);
        xAxis.setTextColor(fillTheme.labelColor);

        com.github.mikephil.charting.components.YAxis leftAxis = getAxisLeft();
        leftAxis.setPosition(com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setTextColor(fillTheme.borderColor);
        leftAxis.setGridColor(fillTheme.gridColor);
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setLabelCount(2, true);
        leftAxis.setYOffset(0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawTopYLabelEntry(true);
        // Of the two forced labels, only the top one is drawn.
        leftAxis.setDrawBottomYLabelEntry(false);

        com.github.mikephil.charting.components.YAxis rightAxis = getAxisRight();
        rightAxis.setEnabled(false);
        notifyDataSetChanged();
    }
}
