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
import com.github.mikephil.charting.c.e_2;
import com.github.mikephil.charting.c.i;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.h;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.f.c_2;

/**
 * Indicator pane that follows the K-line gesture range and picks its left-axis formatter by
 * indicator name.
 */
public class IndexChartView<T extends KLineChartAdapter> extends ChartView<T> implements KlineGestureListener.KlineObserver{
    private e_2 macdFormatter = new DecimalValueFormatter(2);
    private e_2 percentFormatter = new i();
    private e_2 rsiFormatter = new DecimalValueFormatter(0);
    private e_2 kdjFormatter = new DecimalValueFormatter(0);
    private LotValueFormatter volumeFormatter = new LotValueFormatter();
    private e_2 defaultFormatter = new DecimalValueFormatter(2);

    public IndexChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMacdValueFormatter(e_2 macdValueFormatter) {
        this.macdFormatter = macdValueFormatter;
    }

    public void setPercentValueFormatter(e_2 percentValueFormatter) {
        this.percentFormatter = percentValueFormatter;
    }

    public void setVolumeValueFormatter(LotValueFormatter volumeValueFormatter) {
        this.volumeFormatter = volumeValueFormatter;
    }

    public void setDefaultAxisFormatter(e_2 defaultValueFormatter) {
        this.defaultFormatter = defaultValueFormatter;
    }

    @Override
    public void setOnChartGestureListener(c_2 onGestureListener) {
        // The observer moves together with the listener, so replacing or clearing the listener
        // never leaves this view subscribed to an old KlineGestureListener.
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
    protected CombinedChart.a_2[] getDrawOrders() {
        return new CombinedChart.a_2[]{CombinedChart.a_2.CANDLE, CombinedChart.a_2.BAR, CombinedChart.a_2.LINE};
    }

    @Override
    protected void initChart() {
        float axisMin = 6;
        axisMin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, axisMin, getResources().getDisplayMetrics());
        setMaxVisibleValueCount(0);//通过单个数据点设置数值的最大绘制数量，如果chart中有很多的数据点，这将提高性能
        // The HTZ theme draws edge to edge, while other themes reserve 6dp on the left and right.
        b(ChartTheme.current.style == ChartTheme.ThemeStyle.HTZ ? 0 : axisMin, 0, ChartTheme.current.style == ChartTheme.ThemeStyle.HTZ ? 0 : axisMin, 0);  //设置额外的便宜
        U.a(ChartTheme.current.style == ChartTheme.ThemeStyle.HTZ ? 0 : axisMin, 0, ChartTheme.current.style == ChartTheme.ThemeStyle.HTZ ? 0 : axisMin, 0);
        setDescription(null);
        setScaleYEnabled(false);
        setScaleXEnabled(true);
        setPinchZoom(false);
        setDoubleTapToZoomEnabled(false);
        setDrawGridBackground(true);
        setLogEnabled(false);
        setAutoPerformHighlight(false);
        setCustomScaleEnable(true);
        getRendererXAxis().c().a(66);
        applyChartStyle();
        getLegend().e(false);
    }

    @Override
    protected void onDataReady(CombinedData data) {
        if (adapter != null && ((KLineChartAdapter) adapter).isValid()) {
            com.github.mikephil.charting.components.i leftAxis = getAxisLeft();
            if (((KLineChartAdapter) adapter).getIndicatorName().equals("MACD")) {
                leftAxis.a(2, true);
            } else {
                leftAxis.a(2, true);
            }

            // The left axis is hidden for AMBITION and shown for every other indicator.
            leftAxis.e(!((KLineChartAdapter) adapter).getIndicatorName().equals("AMBITION"));
            leftAxis.l(20f);
            leftAxis.m(20f);
            // Any earlier custom bounds are cleared before the per-indicator rules run, so a
            // switch away from RSI returns to auto scaling.
            leftAxis.w();
            leftAxis.y();
            if (((KLineChartAdapter) adapter).getIndicatorName().equals("VOLUME")) {
                leftAxis.i(true);
                leftAxis.m(0f);
                leftAxis.a(volumeFormatter);
                // The volume unit comes from the current category, so it is set again on every
                // data pass.
                volumeFormatter.setUnit(((KLineChartAdapter) adapter).getCategoryInfo().getVolumnUnit());
            } else if (((KLineChartAdapter) adapter).getIndicatorName().equals("KDJ")) {
                leftAxis.a(kdjFormatter);
            } else if (((KLineChartAdapter) adapter).getIndicatorName().equals("MACD")) {
                leftAxis.a(macdFormatter);
            } else if (((KLineChartAdapter) adapter).getIndicatorName().equals("RSI")) {
                // RSI is pinned to 0..100 so the axis does not rescale with the visible window.
                leftAxis.e(0f);
                leftAxis.f(100f);
                leftAxis.a(rsiFormatter);
            } else if (((KLineChartAdapter)adapter).getIndicatorName().equals("OBV")) {
                leftAxis.m(0f);
                leftAxis.a(volumeFormatter);
                volumeFormatter.setUnit(((KLineChartAdapter) adapter).getCategoryInfo().getVolumnUnit());
            } else {
                leftAxis.a(defaultFormatter);
            }


            // The range is only derived when no explicit axis minimum or maximum is in force,
            // which keeps RSI's fixed 0..100 from being overwritten.
            if (!leftAxis.z() && !leftAxis.x() && data != null) {
                // An empty data set leaves its min at Float.MAX_VALUE and its max at
                // -Float.MAX_VALUE, so those sentinels are mapped to -1 and 1 here.
                float rangeMin = data.getYMin() == Float.MAX_VALUE ? -1 : data.getYMin();
                float rangeMax = data.getYMax() == -Float.MAX_VALUE ? 1 : data.getYMax();
                // A flat series (spread under 0.01) would collapse the axis to zero height, so it
                // is padded by 1 on each side; with min = max = 5, the axis spans 4 to 6.
                if (Math.abs(rangeMin - rangeMax) < 0.01) {
                    leftAxis.e(rangeMin - 1);
                    leftAxis.f(rangeMax + 1);
                } else if (rangeMin == -1 && rangeMax == 1){
                    leftAxis.e(rangeMin);
                    leftAxis.f(rangeMax);
                }
            }
        }

    }

    @Override
    public void onRangeChanged(int rc, int sliderLeftIndex, int sliderRightIndex, String code) {
        // A non-positive count keeps the previous point count and only moves the visible window.
        if (rc > 0) {
            ((KLineChartAdapter)adapter).setPointCount(rc);
            getRendererXAxis().c().a(rc);
        }
        CombinedData combinedData = ((KLineChartAdapter)adapter).updateRange(sliderLeftIndex, sliderRightIndex);
        applyData(combinedData);
    }

    public void applyChartStyle() {
        ChartTheme.FillTheme fillTheme = ChartTheme.current.fillTheme;
        setGridBackgroundColor(fillTheme.backgroundColor);
        setBackgroundColor(fillTheme.backgroundColor);

        h xAxis = getXAxis();
        xAxis.a(h.a_2.BOTTOM);
        xAxis.h(0.5f);
        xAxis.e(-0.5f);
        xAxis.d(false);
        xAxis.a(true);
        xAxis.b(false);
        xAxis.a(5, true);
        xAxis.g(5);
        xAxis.b(0.5f);
        xAxis.a(ChartTheme.current.style == ChartTheme.ThemeStyle.HTZ ? 0.5f : 1);
        xAxis.a(fillTheme.gridColor);
        xAxis.c(fillTheme.fillColor);
        xAxis.f(fillTheme.labelColor);

        com.github.mikephil.charting.components.i leftAxis = getAxisLeft();
        leftAxis.a(com.github.mikephil.charting.components.i.b_2.INSIDE_CHART);
        leftAxis.f(fillTheme.borderColor);
        leftAxis.a(fillTheme.gridColor);
        leftAxis.b(0.5f);
        leftAxis.a(2, true);
        leftAxis.i(0f);
        leftAxis.a(true);
        leftAxis.b(false);
        leftAxis.g(true);
        leftAxis.f(false);

        com.github.mikephil.charting.components.i rightAxis = getAxisRight();
        rightAxis.e(false);
        e();
    }
}
