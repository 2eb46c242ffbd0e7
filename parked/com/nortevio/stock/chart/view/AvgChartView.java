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
import com.github.mikephil.charting.c.d_2;
import com.github.mikephil.charting.c.e_2;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.a_2;
import com.github.mikephil.charting.components.h;
import com.github.mikephil.charting.components.i;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.e.b.f_2;
import com.github.mikephil.charting.f.c_2;
import com.github.mikephil.charting.h.g;

import java.util.List;

public class AvgChartView<T extends AvgChartAdapter> extends ChartView<T> implements HighlightGestureListener.HighlightObserver {
    private f_2 priceDataSet;
    private boolean dividerEnabled;

    public AvgChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private AvgLabelRender touchHandler;
    private FlashMarkView flashView;
    private AvgLabelRender.OnLabelClickListener onLabelClickedListener = null;

    private boolean showFlash = false;
    private static float yPadding;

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

    @Override
    public void setOnChartGestureListener(c_2 l) {
        // Unregisters from the old HighlightGestureListener before replacing it, so the old
        // listener does not keep notifying this view.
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
        if (touchHandler != null) {
            touchHandler.handleTouch(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected CombinedChart.a_2[] getDrawOrders() {
        return new CombinedChart.a_2[]{
                CombinedChart.a_2.LINE
        };
    }

    @Override
    protected void initDrawOrder() {
        super.initDrawOrder();
        setDrawMarkerViews(true);
        x = new XAxisValueRenderer(U, L, v);
        u = new RightAxisLabelRenderer(U, s, w);
        t = new LeftAxisLabelRenderer(U, r, w);
    }

    @Override
    protected void drawIndexLabels(Canvas canvas) {
        super.drawIndexLabels(canvas);
        // The label renderer is created lazily on the first draw that has entries, using the
        // listener set at that moment. Setting a listener after that point never reaches it.
        if (touchHandler == null && getAdapter().getEntries().size() > 0) {
            touchHandler = new AvgLabelRender(this);
            touchHandler.setOnLabelClickListener(this.onLabelClickedListener);
        }
        if (touchHandler != null) {
            touchHandler.draw(canvas);
        }
        CombinedData combinedData = (CombinedData)this.F;
        LineData lineData = combinedData.getLineData();
        if (lineData == null)return;
        List<f_2> list = lineData.getDataSets();
        for (f_2 dataSet : list) {
            if (dataSet.isVisible()) {
                // The flash marker follows the last point of the visible data set labelled "价格".
                // An empty data set makes the index -1 here.
                if (dataSet.getLabel().equals("价格")) {
                    priceDataSet = dataSet;
                    lastEntry = priceDataSet.getEntryForIndex(priceDataSet.getEntryCount() - 1);
                    // The marker is updated only when the last point changes. The return also
                    // skips any data sets after this one.
                    if (flashPoint[0] == lastEntry.getX() && flashPoint[1] == lastEntry.getY()) {
                        return;
                    }
                    flashPoint[0] = lastEntry.getX();
                    flashPoint[1] = lastEntry.getY();
                    priceTransformer = a(priceDataSet.getAxisDependency());
                    // Turns the value coordinates of the last point into pixel coordinates, in
                    // place.
                    priceTransformer.a(flashPoint);
                    updateFlashView();
                }
            }
        }
    }

    private void updateFlashView() {
        if (flashView == null) {
            return;
        }
        flashView.setMarkPosition(showFlash, (int) flashPoint[0], (int) flashPoint[1]);
    }

    g priceTransformer;
    Entry lastEntry;
    float[] flashPoint = new float[2];

    private boolean offsetRight = false;

    /**
     * initChart runs again so that the new right offset takes effect.
     */
    public void setOffsetRight(boolean offsetRight) {
        this.offsetRight = offsetRight;
        initChart();
    }

    @Override
    protected void initChart() {
        float leftTopOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        float rightBottomOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        setMaxVisibleValueCount(0);
        boolean isHTZTheme = ChartTheme.current.style == ChartTheme.ThemeStyle.HTZ;
        // Under the HTZ theme the left offset is 0. Under any theme the right offset is removed
        // when offsetRight is set.
        b(isHTZTheme ? 0 : rightBottomOffset, 0, offsetRight ? 0 : rightBottomOffset, leftTopOffset);
        U.a(isHTZTheme ? 0 : rightBottomOffset, 0, offsetRight ? 0 : rightBottomOffset, leftTopOffset);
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
        ChartTheme.QuoteTheme theme = ChartTheme.current.quoteTheme;
        setGridBackgroundColor(theme.backgroundColor);
        setBackgroundColor(theme.backgroundColor);

        h axisX = getXAxis();
        axisX.a(h.a_2.BOTTOM);
        axisX.h(0.5f);
        axisX.e(-0.5f);
        axisX.a(theme.fillColor);
        axisX.b(0.5f);
        axisX.a(0.8f);
        axisX.c(theme.fillColor);
        axisX.a(true);
        axisX.b(true);
        axisX.j(0f);
        axisX.k(11f);
        axisX.c(theme.gridColor);
        axisX.f(theme.labelColor);
        axisX.g(true);
        axisX.a(new d_2() {
            @Override
            public String a(Entry entry, a_2 axis) {
                QuoteData data = (QuoteData) entry.getData();
                // An empty label is returned when the entry has no QuoteData or there is no
                // adapter line type. The avg line shows only the time, and other line types show
                // the full date.
                if (data == null || adapter == null || adapter.getLineType() == null) {
                    return "";
                }
                return adapter.getLineType() == LineType.avg ?
                        data.tradeDate.toString("HH:mm") :
                        data.tradeDate.toString("yyyy-MM-dd HH:mm");
            }
        });

        i axisLeft = getAxisLeft();
        axisLeft.a(i.b_2.INSIDE_CHART);
        axisLeft.f(theme.borderColor);
        axisLeft.a(theme.fillColor);
        axisLeft.b(0.5f);
        axisLeft.a(com.github.mikephil.charting.h.i.a(3f), com.github.mikephil.charting.h.i.a(4f), 0f);
        axisLeft.a(new int[]{2});
        axisLeft.b(theme.dividerColor);
        axisLeft.c(1f);
        axisLeft.n(3f);
        axisLeft.a(5, true);
        axisLeft.a(true);
        axisLeft.c(theme.fillColor);
        axisLeft.b(false);
        axisLeft.a(new DecimalValueFormatter(adapter != null ? adapter.getDecimalDigits() : 2));
        axisLeft.g(true);
        axisLeft.f(true);
        axisLeft.i(0f);
        axisLeft.m(0f);
        axisLeft.l(0f);

        i axisRight = getAxisRight();
        axisRight.a(i.b_2.INSIDE_CHART);
        axisRight.f(theme.borderColor);
        axisRight.a(theme.fillColor);
        axisRight.b(0.5f);
        axisRight.a(5, true);
        axisRight.a(false);
        axisRight.b(false);
        axisRight.i(0f);
        axisRight.k(11f);
        axisRight.g(true);
        axisRight.f(true);
        axisRight.a(new e_2() {
            @Override
            public String getFormattedValue(float value, a_2 axis) {
                // Percentages are shown only when a non-zero preClose exists; otherwise the label
                // is empty to avoid dividing by zero.
                if (getAdapter() == null || getAdapter().getPreClose() == 0 || Float.isNaN(value)) {
                    return "";
                }
                return QuoteFormatter.formatPlainPercent((float) DecimalUtil.roundToDouble(value, 2), getAdapter().getPreClose(), 2);
            }
        });

        axisRight.e(true);
        axisRight.m(0f);
        axisRight.l(0f);
        getLegend().e(false);
    }

    @Override
    public void e() {
        super.e();
        if(adapter != null){
            ((XAxisValueRenderer) x).setXAxisValues(adapter.getXAxisValues(U.k()));
        }
    }


    @Override
    protected void onDataReady(CombinedData data) {
        if (data != null) {
            float preClose = adapter.getPreClose();
            float dataHigh = adapter.getHigh();
            float dataLow = adapter.getLow();


            i axisLeft = getAxisLeft();
            i axisRight = getAxisRight();

            axisLeft.a(new DecimalValueFormatter(adapter.getDecimalDigits()));

            if (preClose > 0) {
                // Float.MAX_VALUE and -Float.MAX_VALUE mean there is no data, so those bounds fall
                // back to 0 here, and to -1 and 1 in the else branch.
                float yMin = data.getYMin() == Float.MAX_VALUE ? 0 : data.getYMin();
                float yMax = data.getYMax() == -Float.MAX_VALUE ? 0 : data.getYMax();

                if (dataLow != 0) {
                    yMin = Math.min(yMin, dataLow);
                }
                if (dataHigh != 0) {
                    yMax = Math.max(yMax, dataHigh);
                }

                // Keeps preClose in the middle of the axis, so the percentage axis is symmetric.
                // Example: with preClose 10, high 10.5, low 9.8 and yPadding 0, the range is 9.5
                // to 10.5.
                float flatAbs = Math.max(yMax - preClose, preClose - yMin);
                // A floor of 0.01 stops a flat series from collapsing the axis range to zero.
                if (flatAbs < 0.01f) {
                    flatAbs = 0.01f;
                }

                axisLeft.e(preClose - flatAbs * (yPadding + 1));
                axisLeft.f(preClose + flatAbs * (yPadding + 1));
                axisRight.e(preClose - flatAbs * (yPadding + 1));
                axisRight.f(preClose + flatAbs * (yPadding + 1));
            } else {
                float yMin = data.getYMin() == Float.MAX_VALUE ? -1 : data.getYMin();
                float yMax = data.getYMax() == -Float.MAX_VALUE ? 1 : data.getYMax();
                axisLeft.e(yMin);
                axisLeft.f(yMax);
                axisRight.e(yMin);
                axisRight.f(yMax);
            }
        }
    }

    public void setDividerValue(boolean enable) {
        dividerEnabled = enable;
        if (x instanceof XAxisValueRenderer) {
            ((XAxisValueRenderer) x).setDrawHalfLines(dividerEnabled);
        }
    }
}
