package com.nortevio.stock.chart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.nortevio.stock.chart.candle.XAxisValueRenderer;
import com.nortevio.stock.chart.formatter.LotValueFormatter;
import com.nortevio.stock.chart.listener.HighlightGestureListener;
import com.nortevio.stock.chart.theme.ChartTheme;
import com.nortevio.stock.chart.view.adapter.AvgVolumeChartAdapter;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.h;
import com.github.mikephil.charting.components.i;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.f.c_2;

/**
 * 量能视图
 */
public class AvgVolumnChartView<T extends AvgVolumeChartAdapter> extends ChartView<T> implements HighlightGestureListener.HighlightObserver {
    private boolean offsetRight = false;
    private LotValueFormatter volumnFormatter;


    public AvgVolumnChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnChartGestureListener(c_2 l) {
        // Drop this view from the old HighlightGestureListener before swapping listeners,
        // otherwise the old listener keeps notifying a view that no longer uses it.
        if (getOnChartGestureListener() != null && getOnChartGestureListener() instanceof HighlightGestureListener) {
            ((HighlightGestureListener) getOnChartGestureListener()).removeObserver(this);
        }
        super.setOnChartGestureListener(l);
        // Register only with a HighlightGestureListener; other listener types have no observer
        // list.
        if (l != null && l instanceof HighlightGestureListener) {
            ((HighlightGestureListener) l).addObserver(this);
        }
    }

    @Override
    protected CombinedChart.a_2[] getDrawOrders() {
        // Only the BAR layer is drawn, so any line or candle data in the combined data is ignored.
        return new CombinedChart.a_2[]{CombinedChart.a_2.BAR};
    }

    @Override
    protected void c() {
        super.c();
        // Runs after super.c() so the XAxisValueRenderer replaces the renderer set up there.
        x = new XAxisValueRenderer(U, L, v);
    }


    public void setOffsetRight(boolean offsetRight) {
        this.offsetRight = offsetRight;
        // Reruns the whole setup so the new right offset takes effect at once.
        initChart();
    }

    @Override
    protected void initChart() {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                10f, getResources().getDisplayMetrics());

        float offsetValue = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                6f, getResources().getDisplayMetrics());
        setMaxVisibleValueCount(0);

        boolean isHTZ = ChartTheme.ThemeConfig.themeStyle == ChartTheme.ThemeStyle.HTZ;
        /*偏移量
         */
        float border = isHTZ ? 0 : offsetValue;
        // With offsetRight the right padding is 0, otherwise 6dp, the same as the left side when
        // not HTZ.
        float right = offsetRight ? 0 : offsetValue;
        // The chart and U get the same offsets so they line up with each other.
        b(border, 0f, right, 0f);
        U.a(border, 0f, right, 0f);

        setDescription(null);

        setScaleYEnabled(false);
        setScaleXEnabled(true);

        setPinchZoom(false);

        setDoubleTapToZoomEnabled(false);

        // 是否绘制Chart矩形背景
        setDrawGridBackground(true);

        setLogEnabled(false);
        setAutoPerformHighlight(false);
        setCustomScaleEnable(true);
        getRendererXAxis().c().a(66);

        ChartTheme.QuoteTheme quoteTheme = ChartTheme.ThemeConfig.quoteTheme;
        setGridBackgroundColor(-1);
        setBackgroundColor(-1);

        h xAxis = getXAxis();
        xAxis.a(h.a_2.BOTTOM);
        xAxis.h(0.5f);
        xAxis.e(-0.5f);
        xAxis.d(false);
        xAxis.a(true);
        xAxis.b(false);
        xAxis.b(0.5f);
        xAxis.a(isHTZ ? 0.5f : 1.f);

        xAxis.a(quoteTheme.fillColor);
        xAxis.c(quoteTheme.gridColor);
        xAxis.f(quoteTheme.labelColor);

        i leftAxis = getAxisLeft();
        leftAxis.a(i.b_2.INSIDE_CHART); // 标签文字放在轴线内
        leftAxis.f(quoteTheme.borderColor);
        leftAxis.a(quoteTheme.fillColor);
        leftAxis.b(0.5f);
        leftAxis.c(quoteTheme.fillColor);

        leftAxis.a(3, true);
        leftAxis.a(true);
        leftAxis.b(false);
        leftAxis.e(0f);

        // 添加空白
        leftAxis.l(10f);
        leftAxis.k(10f);
        leftAxis.m(0f);
        leftAxis.g(true);

        // The formatter is created once and kept across repeated initChart calls, so setUnit from
        // e() is not lost.
        if (volumnFormatter == null) {
            volumnFormatter = new LotValueFormatter();
        }
        leftAxis.a(volumnFormatter);
        leftAxis.f(true);

        leftAxis.i(0.0f);

        i rightAxis = getAxisRight();
        rightAxis.e(false);

        getLegend().e(false);
    }

    @Override
    public void e() {
        super.e();
        if (adapter != null) {
            ((XAxisValueRenderer) x)
                    .setXAxisValues(((AvgVolumeChartAdapter) adapter).getXAxisValues(U.k()));
            if (volumnFormatter != null) {
                volumnFormatter.setUnit(((AvgVolumeChartAdapter) adapter).getCategoryInfo().getVolumnUnit());
            }
        }
    }

    @Override
    protected void onDataReady(CombinedData data) {
        i leftAxis = getAxisLeft();
        // With no bar data the left axis is pinned to the range -1..1 so it still has a valid
        // range to draw.
        if (data.getBarData() == null
                || data.getBarData() == null
                || data.getBarData().getDataSets() == null
                || data.getBarData().getDataSets().isEmpty()) {
            leftAxis.e(-1f);
            leftAxis.f(1f);
        } else {
            leftAxis.y();
            leftAxis.w();
        }
    }

    @Override
    protected void f() {
        super.f();
        // The left range is set from 0 up to the combined data's left-axis maximum.
        r.a(0f, ((CombinedData) F).getYMax(i.a_2.LEFT));
    }
}
