package com.nortevio.stock.chart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.nortevio.stock.chart.candle.BackgroundRenderer;
import com.nortevio.stock.chart.candle.CombinedDataRenderer;
import com.nortevio.stock.chart.formatter.DecimalValueFormatter;
import com.nortevio.stock.chart.listener.KlineGestureListener;
import com.nortevio.stock.chart.model.LineType;
import com.nortevio.stock.chart.model.QuoteData;
import com.nortevio.stock.chart.theme.ChartTheme;
import com.nortevio.stock.chart.util.LineTypeUtil;
import com.nortevio.stock.chart.view.adapter.AvgLineChart;
import com.github.mikephil.charting.c.d_2;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.h;
import com.github.mikephil.charting.components.i;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.f.c_2;

/**
 * Price pane with candles and average lines that follows the shared K-line gesture range.
 */
public class KlineChartView<T extends AvgLineChart> extends ChartView<T> implements KlineGestureListener.KlineObserver{
    private DecimalValueFormatter priceFormatter;
    private Boolean changeYLeftAxisMinAndMax = false;

    public KlineChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public KlineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setChangeYLeftAxisMinAndMax(boolean changeYLeftAxisMinAndMax) {
        this.changeYLeftAxisMinAndMax = changeYLeftAxisMinAndMax;
    }

    @Override
    public void setOnChartGestureListener(c_2 onGestureListener) {
        if (getOnChartGestureListener() != null && getOnChartGestureListener() instanceof KlineGestureListener) {
            ((KlineGestureListener)getOnChartGestureListener()).removeObserver(this);
        }
        super.setOnChartGestureListener(onGestureListener);
        if (onGestureListener != null && onGestureListener instanceof KlineGestureListener) {
            ((KlineGestureListener)onGestureListener).addObserver(this);
        }

    }

    @Override
    protected CombinedChart.a_2[] getDrawOrders() {
        return new CombinedChart.a_2[]{CombinedChart.a_2.CANDLE, CombinedChart.a_2.LINE};
    }

    @Override
    protected void c() {
        super.c();
        setDrawMarkerViews(true);

        // The renderers are replaced after super.c() so the custom background and data renderers
        // take the place of the defaults it installs.
        x = new BackgroundRenderer(U, L, v);
        S = new CombinedDataRenderer(this, V, getViewPortHandler());
    }

    @Override
    protected void initChart() {
        float axisMin = 20;
        float axisMax = 10;
        float baseline = 6;
        axisMin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, axisMin, getResources().getDisplayMetrics());
        axisMax = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, axisMax, getResources().getDisplayMetrics());
        baseline = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, baseline, getResources().getDisplayMetrics());
        setMaxVisibleValueCount(0);//通过单个数据点设置数值的最大绘制数量，如果chart中有很多的数据点，这将提高性能
        // The bottom offset of 20dp leaves room for the date labels; the HTZ theme drops the 6dp
        // side insets.
        b(ChartTheme.current.style == ChartTheme.ThemeStyle.HTZ ? 0 : baseline, 0, ChartTheme.current.style == ChartTheme.ThemeStyle.HTZ ? 0 : baseline, axisMin);  //设置额外的便宜
        U.a(ChartTheme.current.style == ChartTheme.ThemeStyle.HTZ ? 0 : baseline, 0, ChartTheme.current.style == ChartTheme.ThemeStyle.HTZ ? 0 : baseline, axisMin);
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
        setDrawLineLabel(false);
        applyChartStyle();

        getLegend().e(false);
    }

    @Override
    protected void onDataReady(CombinedData data) {
        h xAxis = getXAxis();
        // X labels are only rebuilt when the axis is both enabled and drawing labels.
        if (xAxis.F() && xAxis.j()) {
            xAxis.a(((AvgLineChart)adapter).getXLabels());
            xAxis.h(getLabelCount());
        }

        if (data != null) {
            i leftAxis = getAxisLeft();
            // An empty data set leaves sentinel extremes, which are replaced by -1 and 1.
            float rangeMin = data.getYMin() == Float.MAX_VALUE ? -1 : data.getYMin();
            float rangeMax = data.getYMax() == -Float.MAX_VALUE ? 1 : data.getYMax();
            // A flat price series gets 1 unit of padding above and below so the candles still have
            // a drawable height.
            if (Math.abs(rangeMin - rangeMax) < 0.01) {
                leftAxis.e(rangeMin - 1);
                leftAxis.f(rangeMax + 1);
            } else if (changeYLeftAxisMinAndMax) {
                leftAxis.f(rangeMax + (rangeMax - rangeMin) * 0.2f);
                leftAxis.e(rangeMin - (rangeMax - rangeMin) * 0.1f);
            } else {
                // Otherwise any custom bounds are reset so the axis auto-scales to the data.
                leftAxis.y();
                leftAxis.w();
            }
        }

        // priceFormatter is created in applyChartStyle, which initChart runs first, so it is
        // non-null by the time data arrives.
        priceFormatter.setDecimals(((AvgLineChart)adapter).getDecimalDigits());
    }

    @Override
    public void onRangeChanged(int rc, int sliderLeftIndex, int sliderRightIndex, String code) {
        // A non-positive count keeps the previous point count.
        if (rc > 0) {
            ((AvgLineChart)adapter).setPointCount(rc);
            getRendererXAxis().c().a(rc);
        }
        CombinedData combinedData = ((AvgLineChart)adapter).setRangeAndBuild(sliderLeftIndex, sliderRightIndex);
        applyData(combinedData);
    }

    public void applyChartStyle() {
        if (x != null && x instanceof BackgroundRenderer) {
            ((BackgroundRenderer)x).updatePaint();
        }

        ChartTheme.FillTheme fillTheme = ChartTheme.current.fillTheme;
        setGridBackgroundColor(fillTheme.backgroundColor);
        setBackgroundColor(fillTheme.backgroundColor);

        h xAxis = getXAxis();
        xAxis.a(h.a_2.BOTTOM);
        xAxis.j(0f);
        xAxis.h(0.5f);
        xAxis.e(-0.5f);
        xAxis.a(true);
        xAxis.a(5, true);
        xAxis.g(5);
        xAxis.a(fillTheme.gridColor);
        xAxis.b(0.5f);
        xAxis.a(ChartTheme.current.style == ChartTheme.ThemeStyle.HTZ ? 0.5f : 1);
        xAxis.k(11f);
        xAxis.b(false);
        xAxis.c(fillTheme.fillColor);
        xAxis.f(fillTheme.labelColor);
        xAxis.a(new d_2() {
            @Override
            public String a(Entry entry, com.github.mikephil.charting.components.a_2 axis) {
                QuoteData quoteData = (QuoteData) entry.getData();
                // An entry with no QuoteData, or no adapter or line type yet, gets an empty label
                // instead of failing.
                if (quoteData == null || adapter == null || adapter.getLineType() == null) {
                    return "";
                }
                // Minute lines show the time as well as the date, and daily or longer lines show
                // only the date.
                if (LineTypeUtil.isMinuteLine(adapter.getLineType())) {
                    return quoteData.tradeDate.toString("yyyy-MM-dd HH:mm");
                } else {
                    return quoteData.tradeDate.toString("yyyy-MM-dd");
                }
            }
        });

        i leftAxis = getAxisLeft();
        leftAxis.a(i.b_2.INSIDE_CHART);
        leftAxis.f(fillTheme.borderColor);
        leftAxis.a(fillTheme.gridColor);
        leftAxis.b(0.5f);
        leftAxis.a(5, true);
        leftAxis.k(10f);
        leftAxis.n(3f);
        leftAxis.a(true);
        leftAxis.i(0f);
        leftAxis.b(true);
        leftAxis.g(true);
        leftAxis.f(true);

        // Created once so that later theme reapplies keep the decimals set in onDataReady.
        if (priceFormatter == null) {
            priceFormatter = new DecimalValueFormatter(2);
        }
        leftAxis.a(priceFormatter);

        i rightAxis = getAxisRight();
        rightAxis.e(false);
        e();
    }

    /**
     * The daily line (k1d) uses 3 labels; every other or unknown line type returns -1.
     */
    private int getLabelCount() {
        LineType lineType = ((AvgLineChart)adapter).getLineType();
        if (lineType == null)
            return -1;
        if (lineType == LineType.k1d) {
            return 3;
        } else {
            return -1;
        }
    }


}
