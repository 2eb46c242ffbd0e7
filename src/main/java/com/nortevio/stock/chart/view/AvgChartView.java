/*
 * Renders an intraday line chart whose y range is centred on the previous close. initChart sets up
 * the viewport, axes and label formatters, and onDataReady sets the axis bounds from the adapter's
 * figures. Each marker pass draws the label renderer and moves the flash marker to the last point
 * of the price data set. The chart joins a HighlightGestureListener as an observer when that
 * listener type is set.
 */
package com.nortevio.stock.chart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import com.nortevio.stock.chart.candle.LeftAxisLabelRenderer;
import com.nortevio.stock.chart.candle.RightAxisLabelRenderer;
import com.nortevio.stock.chart.candle.XAxisValueRenderer;
import com.nortevio.stock.chart.label.AvgLabelRender;
import com.nortevio.stock.chart.formatter.DecimalValueFormatter;
import com.nortevio.stock.chart.listener.HighlightGestureListener;
import com.nortevio.stock.chart.model.LineType;
import com.nortevio.stock.chart.model.QuoteData;
import com.nortevio.stock.chart.theme.ChartTheme;
import com.nortevio.stock.chart.util.DecimalUtil;
import com.nortevio.stock.chart.util.QuoteFormatter;
import com.nortevio.stock.chart.view.adapter.AvgChartAdapter;
import com.github.mikephil.charting.formatter.IEntryLabelFormatter;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.Transformer;

import java.util.List;

public class AvgChartView<T extends AvgChartAdapter> extends ChartView<T> implements HighlightGestureListener.HighlightObserver {
    private ILineDataSet priceDataSet;
    private boolean dividerEnabled;

    public AvgChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private AvgLabelRender touchHandler;
    private FlashMarkView flashView;
    private AvgLabelRender.OnLabelClickListener onLabelClickedListener = null;

    private boolean showFlash = false;
    /**
     * Static, so one value serves all instances; onDataReady scales the half-range by (yPadding +
     * 1).
     */
    private static float yPadding;

    /**
     * Moves the marker at once, using the last pixel point computed in drawMarkers.
     */
    public void setShowFlash(boolean show) {
        this.showFlash = show;
        updateFlashView();
    }

    public void setFlashView(FlashMarkView flashView) {
        this.flashView = flashView;
    }

    @Override
    public T getAdapter() {
        return (T) super.getAdapter();
    }

    public void setOnLabelClickedListener(AvgLabelRender.OnLabelClickListener labelClickedListener) {
        this.onLabelClickedListener = labelClickedListener;
    }

    /**
     * Leaves the old highlight listener before replacing it, so it stops notifying this chart;
     * joins the new one only if it is a HighlightGestureListener.
     */
    @Override
    public void setOnChartGestureListener(OnChartGestureListener l) {
        if (this.getOnChartGestureListener() != null && getOnChartGestureListener() instanceof HighlightGestureListener) {
            ((HighlightGestureListener) this.getOnChartGestureListener()).removeObserver(this);
        }
        super.setOnChartGestureListener(l);
        if (l != null && l instanceof HighlightGestureListener) {
            ((HighlightGestureListener) l).addObserver(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The label renderer sees each event before the base chart does; the return value comes
        // only from the base chart.
        if (touchHandler != null) {
            touchHandler.handleTouch(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected CombinedChart.DrawOrder[] getDrawOrders() {
        return new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.LINE
        };
    }

    @Override
    protected void init() {
        super.init();
        setDrawMarkers(true);
        // Swaps in custom renderers for the x axis and both y axes.
        mXAxisRenderer = new XAxisValueRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mAxisRendererRight = new RightAxisLabelRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        mAxisRendererLeft = new LeftAxisLabelRenderer(mViewPortHandler, mAxisLeft, mRightAxisTransformer);
    }

    @Override
    protected void drawMarkers(Canvas canvas) {
        super.drawMarkers(canvas);
        // The renderer is created once, at the first draw with entries, and takes the click
        // listener at that moment, so setOnLabelClickedListener must be called before then.
        if (touchHandler == null && getAdapter().getEntries().size() > 0) {
            touchHandler = new AvgLabelRender(this);
            touchHandler.setListener(this.onLabelClickedListener);
        }
        if (touchHandler != null) {
            touchHandler.draw(canvas);
        }
        // The cast requires the chart data to be CombinedData.
        CombinedData combinedData = (CombinedData)this.mData;
        LineData lineData = combinedData.getLineData();
        if (lineData == null)return;
        List<ILineDataSet> list = lineData.getDataSets();
        for (ILineDataSet dataSet : list) {
            if (dataSet.isVisible()) {
                // The flash marker follows the last point of the visible data set labelled "价格".
                // An empty data set is skipped here.
                if (dataSet.getLabel().equals("价格") && dataSet.getEntryCount() > 0) {
                    priceDataSet = dataSet;
                    lastEntry = priceDataSet.getEntryForIndex(priceDataSet.getEntryCount() - 1);
                    if (flashPoint[0] == lastEntry.getX() && flashPoint[1] == lastEntry.getY()) {
                        return;
                    }
                    flashPoint[0] = lastEntry.getX();
                    flashPoint[1] = lastEntry.getY();
                    priceTransformer = getTransformer(priceDataSet.getAxisDependency());
                    // Converts the point in place to pixels with the transformer of the data set's
                    // own axis.
                    priceTransformer.pointValuesToPixel(flashPoint);
                    updateFlashView();
                }
            }
        }
    }

    private void updateFlashView() {
        if (flashView == null) {
            return;
        }
        // Pixel coordinates are truncated to int; before any data point is found the array holds
        // 0, 0.
        flashView.setMarkPosition(showFlash, (int) flashPoint[0], (int) flashPoint[1]);
    }

    Transformer priceTransformer;
    Entry lastEntry;
    float[] flashPoint = new float[2];

    private boolean offsetRight = false;

    public void setOffsetRight(boolean offsetRight) {
        this.offsetRight = offsetRight;
        // Re-runs initChart so the right viewport offset is recomputed.
        initChart();
    }

    @Override
    protected void initChart() {
        float leftTopOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        float rightBottomOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        setMaxVisibleValueCount(0);
        boolean isHTZTheme = ChartTheme.current.style == ChartTheme.ThemeStyle.HTZ;
        // Offsets are left, top, right, bottom: left is 0 in the HTZ theme and 6dp otherwise,
        // right is 0 when offsetRight is set and 6dp otherwise, top is 0 and bottom is 20dp.
        setViewPortOffsets(isHTZTheme ? 0 : rightBottomOffset, 0, offsetRight ? 0 : rightBottomOffset, leftTopOffset);
        mViewPortHandler.restrainViewPort(isHTZTheme ? 0 : rightBottomOffset, 0, offsetRight ? 0 : rightBottomOffset, leftTopOffset);
        setDescription(null);
        setScaleYEnabled(false);
        setScaleXEnabled(true);
        setPinchZoom(false);
        setDoubleTapToZoomEnabled(false);
        setDrawGridBackground(true);
        setLogEnabled(false);
        setAutoPerformHighlight(false);
        setCustomScaleEnable(true);
        getRendererXAxis().getTransformer().setVisibleCount(66);
        ChartTheme.QuoteTheme theme = ChartTheme.current.quoteTheme;
        setGridBackgroundColor(theme.backgroundColor);
        setBackgroundColor(theme.backgroundColor);

        XAxis axisX = getXAxis();
        axisX.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Together with the minimum of -0.5 below, this leaves half an axis unit before x=0 and
        // after the last value.
        axisX.setSpaceMax(0.5f);
        axisX.setAxisMinimum(-0.5f);
        axisX.setGridColor(theme.fillColor);
        axisX.setGridLineWidth(0.5f);
        axisX.setAxisLineWidth(0.8f);
        axisX.setAxisLineColor(theme.fillColor);
        axisX.setDrawGridLines(true);
        axisX.setDrawAxisLine(true);
        axisX.setSpaceMin(0f);
        axisX.setTextSize(11f);
        axisX.setAxisLineColor(theme.gridColor);
        axisX.setTextColor(theme.labelColor);
        axisX.setAvoidFirstLastClipping(true);
        axisX.setEntryLabelFormatter(new IEntryLabelFormatter() {
            @Override
            public String getFormattedLabel(Entry entry, AxisBase axis) {
                QuoteData data = (QuoteData) entry.getData();
                // Returns a blank label when the entry has no QuoteData or no adapter or line type
                // is set; the avg line shows only hours and minutes, other lines the full date.
                if (data == null || adapter == null || adapter.getLineType() == null) {
                    return "";
                }
                return adapter.getLineType() == LineType.avg ?
                        data.tradeDate.toString("HH:mm") :
                        data.tradeDate.toString("yyyy-MM-dd HH:mm");
            }
        });

        YAxis axisLeft = getAxisLeft();
        axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeft.setTextColor(theme.borderColor);
        axisLeft.setGridColor(theme.fillColor);
        axisLeft.setGridLineWidth(0.5f);
        axisLeft.enableGridDashedLine(com.github.mikephil.charting.utils.Utils.convertDpToPixel(3f), com.github.mikephil.charting.utils.Utils.convertDpToPixel(4f), 0f);
        // With five labels forced evenly from minimum to maximum, index 2 is the midpoint, which
        // onDataReady makes the previous close when that is above zero.
        axisLeft.setDividerIndices(new int[]{2});
        axisLeft.setDividerColor(theme.dividerColor);
        axisLeft.setDividerWidth(1f);
        axisLeft.setXOffset(3f);
        axisLeft.setLabelCount(5, true);
        axisLeft.setDrawGridLines(true);
        axisLeft.setAxisLineColor(theme.fillColor);
        axisLeft.setDrawAxisLine(false);
        // Used only until onDataReady replaces it with the adapter's digit count.
        axisLeft.setValueFormatter(new DecimalValueFormatter(adapter != null ? adapter.getDecimalDigits() : 2));
        axisLeft.setDrawTopYLabelEntry(true);
        axisLeft.setDrawBottomYLabelEntry(true);
        axisLeft.setYOffset(0f);
        axisLeft.setSpaceBottom(0f);
        axisLeft.setSpaceTop(0f);

        YAxis axisRight = getAxisRight();
        axisRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisRight.setTextColor(theme.borderColor);
        axisRight.setGridColor(theme.fillColor);
        axisRight.setGridLineWidth(0.5f);
        axisRight.setLabelCount(5, true);
        axisRight.setDrawGridLines(false);
        axisRight.setDrawAxisLine(false);
        axisRight.setYOffset(0f);
        axisRight.setTextSize(11f);
        axisRight.setDrawTopYLabelEntry(true);
        axisRight.setDrawBottomYLabelEntry(true);
        axisRight.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Blank when there is no adapter, no previous close or a NaN value; otherwise the
                // value, rounded to two decimals, is formatted against the previous close.
                if (getAdapter() == null || getAdapter().getPreClose() == 0 || Float.isNaN(value)) {
                    return "";
                }
                return QuoteFormatter.formatPlainPercent((float) DecimalUtil.roundToDouble(value, 2), getAdapter().getPreClose(), 2);
            }
        });

        axisRight.setEnabled(true);
        axisRight.setSpaceBottom(0f);
        axisRight.setSpaceTop(0f);
        getLegend().setEnabled(false);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if(adapter != null){
            ((XAxisValueRenderer) mXAxisRenderer).setXAxisValues(adapter.getXAxisValues(mViewPortHandler.getContentRect()));
        }
    }


    @Override
    protected void onDataReady(CombinedData data) {
        if (data != null) {
            float preClose = adapter.getPreClose();
            float dataHigh = adapter.getHigh();
            float dataLow = adapter.getLow();


            YAxis axisLeft = getAxisLeft();
            YAxis axisRight = getAxisRight();

            axisLeft.setValueFormatter(new DecimalValueFormatter(adapter.getDecimalDigits()));

            if (preClose > 0) {
                // The library's empty-data sentinels are mapped to 0, so an empty chart is centred
                // on the previous close.
                float yMin = data.getYMin() == Float.MAX_VALUE ? 0 : data.getYMin();
                float yMax = data.getYMax() == -Float.MAX_VALUE ? 0 : data.getYMax();

                // A zero high or low from the adapter counts as missing and is ignored.
                if (dataLow != 0) {
                    yMin = Math.min(yMin, dataLow);
                }
                if (dataHigh != 0) {
                    yMax = Math.max(yMax, dataHigh);
                }

                // Takes the larger distance from the previous close. Example: close 10, lows 9.9
                // and 9.8, highs 10.2 and 10.3 give yMin 9.8, yMax 10.3 and a half-range of 0.3.
                // With yPadding 0 both axes then span 9.7 to 10.3.
                float flatAbs = Math.max(yMax - preClose, preClose - yMin);
                // The 0.01 floor keeps a flat series from producing a zero-height axis.
                if (flatAbs < 0.01f) {
                    flatAbs = 0.01f;
                }

                axisLeft.setAxisMinimum(preClose - flatAbs * (yPadding + 1));
                axisLeft.setAxisMaximum(preClose + flatAbs * (yPadding + 1));
                axisRight.setAxisMinimum(preClose - flatAbs * (yPadding + 1));
                axisRight.setAxisMaximum(preClose + flatAbs * (yPadding + 1));
            } else {
                // Without a previous close the raw data bounds are used, falling back to -1 and 1
                // when there is no data.
                float yMin = data.getYMin() == Float.MAX_VALUE ? -1 : data.getYMin();
                float yMax = data.getYMax() == -Float.MAX_VALUE ? 1 : data.getYMax();
                axisLeft.setAxisMinimum(yMin);
                axisLeft.setAxisMaximum(yMax);
                axisRight.setAxisMinimum(yMin);
                axisRight.setAxisMaximum(yMax);
            }
        }
    }

    public void setDividerValue(boolean enable) {
        dividerEnabled = enable;
        // The flag reaches the renderer only when it is the custom x-axis renderer.
        if (mXAxisRenderer instanceof XAxisValueRenderer) {
            ((XAxisValueRenderer) mXAxisRenderer).setDrawHalfLines(dividerEnabled);
        }
    }
}
