/*
 * Configures the main price chart of candles and lines built by an AvgLineChart adapter. init
 * installs custom x-axis and data renderers, and initChart sets the padding, zoom rules and theme
 * styling. After each load, onDataReady sets the x labels, the price axis range and the
 * formatter's decimal count. It relies on applyChartStyle having already created priceFormatter.
 * Window changes arrive in onRangeChanged from the KlineGestureListener this view registers with,
 * and the adapter rebuilds the data for that window.
 */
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
import com.nortevio.stock.chart.util.ChartDataUtil;
import com.nortevio.stock.chart.view.adapter.AvgLineChart;
import com.github.mikephil.charting.formatter.IEntryLabelFormatter;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.OnChartGestureListener;

public class KlineChartView<T extends AvgLineChart> extends ChartView<T> implements KlineGestureListener.KlineObserver{
    private DecimalValueFormatter priceFormatter;
    /**
     * When true, onDataReady pads the left axis 20% above and 10% below the data range instead of
     * letting it auto-scale. The flag is read on the next data update.
     */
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
    public void setOnChartGestureListener(OnChartGestureListener onGestureListener) {
        // The view leaves the old KlineGestureListener and joins the new one, so it observes only
        // the listener now in use.
        if (getOnChartGestureListener() != null && getOnChartGestureListener() instanceof KlineGestureListener) {
            ((KlineGestureListener)getOnChartGestureListener()).removeObserver(this);
        }
        super.setOnChartGestureListener(onGestureListener);
        if (onGestureListener != null && onGestureListener instanceof KlineGestureListener) {
            ((KlineGestureListener)onGestureListener).addObserver(this);
        }

    }

    @Override
    protected CombinedChart.DrawOrder[] getDrawOrders() {
        // Candles are drawn before lines, so the lines draw over the candles.
        return new CombinedChart.DrawOrder[]{CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE};
    }

    @Override
    protected void init() {
        // super.init runs first because the renderers below are built from the viewport handler,
        // axis, transformer and animator it sets up.
        super.init();
        setDrawMarkers(true);

        mXAxisRenderer = new BackgroundRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mRenderer = new CombinedDataRenderer(this, mAnimator, getViewPortHandler());
    }

    @Override
    protected void initChart() {
        // These dp values are converted to pixels. axisMin becomes the bottom padding, and
        // baseline becomes the left and right padding except under HTZ, where it is 0.
        float axisMin = 20;
        float axisMax = 10;
        float baseline = 6;
        axisMin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, axisMin, getResources().getDisplayMetrics());
        axisMax = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, axisMax, getResources().getDisplayMetrics());
        baseline = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, baseline, getResources().getDisplayMetrics());
        setMaxVisibleValueCount(0);//通过单个数据点设置数值的最大绘制数量，如果chart中有很多的数据点，这将提高性能
        setViewPortOffsets(ChartTheme.current.style == ChartTheme.ThemeStyle.HTZ ? 0 : baseline, 0, ChartTheme.current.style == ChartTheme.ThemeStyle.HTZ ? 0 : baseline, axisMin);  //设置额外的便宜
        mViewPortHandler.restrainViewPort(ChartTheme.current.style == ChartTheme.ThemeStyle.HTZ ? 0 : baseline, 0, ChartTheme.current.style == ChartTheme.ThemeStyle.HTZ ? 0 : baseline, axisMin);
        setDescription(null);
        setScaleYEnabled(false);
        setScaleXEnabled(true);
        setPinchZoom(false);
        setDoubleTapToZoomEnabled(false);
        setDrawGridBackground(true);
        setLogEnabled(false);
        setAutoPerformHighlight(false);
        setCustomScaleEnable(true);
        // The chart starts with 66 visible points, which onRangeChanged replaces with any positive
        // count.
        getRendererXAxis().getTransformer().setVisibleCount(66);
        setDrawLineLabel(false);
        applyChartStyle();

        getLegend().setEnabled(false);
    }

    @Override
    protected void onDataReady(CombinedData data) {
        XAxis xAxis = getXAxis();
        // The x labels come from the adapter only when grid lines and labels are both enabled. The
        // label count is 3 for daily lines and -1 otherwise.
        if (xAxis.isDrawGridLinesEnabled() && xAxis.isDrawLabelsEnabled()) {
            xAxis.setLabels(((AvgLineChart)adapter).getXLabels());
            xAxis.setLabelCount(getLabelCount());
        }

        if (data != null) {
            YAxis leftAxis = getAxisLeft();
            // Float.MAX_VALUE and -Float.MAX_VALUE are the extremes left when no entry set a
            // bound, so they become -1 and 1.
            float rangeMin = data.getYMin() == Float.MAX_VALUE ? -1 : data.getYMin();
            float rangeMax = data.getYMax() == -Float.MAX_VALUE ? 1 : data.getYMax();
            // A flat series gets one unit of room on each side. For example, prices all at 8.00
            // give an axis from 7 to 9.
            if (Math.abs(rangeMin - rangeMax) < 0.01) {
                leftAxis.setAxisMinimum(rangeMin - 1);
                leftAxis.setAxisMaximum(rangeMax + 1);
            } else if (changeYLeftAxisMinAndMax) {
                leftAxis.setAxisMaximum(rangeMax + (rangeMax - rangeMin) * 0.2f);
                leftAxis.setAxisMinimum(rangeMin - (rangeMax - rangeMin) * 0.1f);
            } else {
                // Without padding, bounds from an earlier load are cleared and the axis
                // auto-scales.
                leftAxis.resetAxisMaximum();
                leftAxis.resetAxisMinimum();
            }
        }

        // The price labels' decimal count follows the adapter. priceFormatter must already exist
        // here, and applyChartStyle creates it.
        priceFormatter.setDecimals(((AvgLineChart)adapter).getDecimalDigits());
    }

    @Override
    public void onRangeChanged(int rc, int sliderLeftIndex, int sliderRightIndex, String code) {
        // A positive rc sets the visible point count. The slider indices always make the adapter
        // rebuild its windowed data, which is then passed to applyData.
        if (rc > 0) {
            ((AvgLineChart)adapter).setPointCount(rc);
            getRendererXAxis().getTransformer().setVisibleCount(rc);
        }
        CombinedData combinedData = ((AvgLineChart)adapter).setRangeAndBuild(sliderLeftIndex, sliderRightIndex);
        applyData(combinedData);
    }

    public void applyChartStyle() {
        // This refreshes the custom x-axis renderer's paint so a theme change reaches it. It is
        // skipped when another renderer is installed.
        if (mXAxisRenderer != null && mXAxisRenderer instanceof BackgroundRenderer) {
            ((BackgroundRenderer) mXAxisRenderer).updatePaint();
        }

        ChartTheme.FillTheme fillTheme = ChartTheme.current.fillTheme;
        setGridBackgroundColor(fillTheme.backgroundColor);
        setBackgroundColor(fillTheme.backgroundColor);

        XAxis xAxis = getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setSpaceMin(0f);
        xAxis.setSpaceMax(0.5f);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setDrawGridLines(true);
        xAxis.setLabelCount(5, true);
        xAxis.setGranularity(5);
        xAxis.setGridColor(fillTheme.gridColor);
        xAxis.setGridLineWidth(0.5f);
        xAxis.setAxisLineWidth(ChartTheme.current.style == ChartTheme.ThemeStyle.HTZ ? 0.5f : 1);
        xAxis.setTextSize(11f);
        xAxis.setDrawAxisLine(false);
        xAxis.setAxisLineColor(fillTheme.fillColor);
        xAxis.setTextColor(fillTheme.labelColor);
        // The label is formatted from the entry's QuoteData, with date and time for minute line
        // types and date only otherwise. It is empty when the data, adapter or line type is
        // missing.
        xAxis.setEntryLabelFormatter(new IEntryLabelFormatter() {
            @Override
            public String getFormattedLabel(Entry entry, AxisBase axis) {
                QuoteData quoteData = (QuoteData) entry.getData();
                if (quoteData == null || adapter == null || adapter.getLineType() == null) {
                    return "";
                }
                if (ChartDataUtil.isMinuteType(adapter.getLineType())) {
                    return quoteData.tradeDate.toString("yyyy-MM-dd HH:mm");
                } else {
                    return quoteData.tradeDate.toString("yyyy-MM-dd");
                }
            }
        });

        YAxis leftAxis = getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setTextColor(fillTheme.borderColor);
        leftAxis.setGridColor(fillTheme.gridColor);
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setLabelCount(5, true);
        leftAxis.setTextSize(10f);
        leftAxis.setXOffset(3f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setYOffset(0f);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawTopYLabelEntry(true);
        leftAxis.setDrawBottomYLabelEntry(true);

        // The formatter is created once and then reused, so the decimal count set by onDataReady
        // survives a restyle.
        if (priceFormatter == null) {
            priceFormatter = new DecimalValueFormatter(2);
        }
        leftAxis.setValueFormatter(priceFormatter);

        YAxis rightAxis = getAxisRight();
        rightAxis.setEnabled(false);
        notifyDataSetChanged();
    }

    /**
     * Returns 3 for daily k1d lines and -1 for any other line type, including none.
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
