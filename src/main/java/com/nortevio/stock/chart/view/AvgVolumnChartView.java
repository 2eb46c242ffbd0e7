/*
 * Draws the volume pane as bars only, on top of the adapter-to-chart refresh path of ChartView.
 * initChart sets the layout from the base constructor and runs again whenever setOffsetRight
 * changes the right inset. After each data change, notifyDataSetChanged gives the adapter's x-axis
 * values to the XAxisValueRenderer and the adapter's volume unit to the shared LotValueFormatter.
 * onDataReady and calcMinMax together keep the left axis bottom at zero, or at a fixed -1..1 when
 * there are no bars. The view registers itself with whatever HighlightGestureListener it is given,
 * so that listener can drive its highlight.
 */
package com.nortevio.stock.chart.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.nortevio.stock.chart.candle.XAxisValueRenderer;
import com.nortevio.stock.chart.formatter.LotValueFormatter;
import com.nortevio.stock.chart.listener.HighlightGestureListener;
import com.nortevio.stock.chart.theme.ChartTheme;
import com.nortevio.stock.chart.view.adapter.AvgVolumeChartAdapter;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.listener.OnChartGestureListener;

/**
 * 量能视图
 */
public class AvgVolumnChartView<T extends AvgVolumeChartAdapter> extends ChartView<T> implements HighlightGestureListener.HighlightObserver {
    /**
     * When true, initChart uses no right inset; otherwise the right gets the same 6dp inset as the
     * left.
     */
    private boolean offsetRight = false;
    /**
     * Created in initChart, which first runs from the base constructor. The field has no
     * initializer, so that instance is not reset after the constructor. Later initChart calls
     * reuse it, which keeps the unit set in notifyDataSetChanged.
     */
    private LotValueFormatter volumnFormatter;


    public AvgVolumnChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The observer registration follows the listener. The view is removed from the old
     * HighlightGestureListener before the swap and added to the new one, so it never stays
     * subscribed to a listener it no longer uses. A null listener or another type only clears or
     * replaces the listener.
     */
    @Override
    public void setOnChartGestureListener(OnChartGestureListener l) {
        if (getOnChartGestureListener() != null && getOnChartGestureListener() instanceof HighlightGestureListener) {
            ((HighlightGestureListener) getOnChartGestureListener()).removeObserver(this);
        }
        super.setOnChartGestureListener(l);
        if (l != null && l instanceof HighlightGestureListener) {
            ((HighlightGestureListener) l).addObserver(this);
        }
    }

    @Override
    protected CombinedChart.DrawOrder[] getDrawOrders() {
        // Only the bar layer is drawn. ChartView.init hands this to setDrawOrder before the
        // library's own init runs.
        return new CombinedChart.DrawOrder[]{CombinedChart.DrawOrder.BAR};
    }

    @Override
    protected void init() {
        super.init();
        // Runs after super.init has created the viewport handler, the x axis and the left
        // transformer this renderer needs. notifyDataSetChanged casts mXAxisRenderer to
        // XAxisValueRenderer, so it must stay that type.
        mXAxisRenderer = new XAxisValueRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    }


    /**
     * Re-runs all of initChart so the new right inset reaches both the chart and the viewport
     * handler.
     */
    public void setOffsetRight(boolean offsetRight) {
        this.offsetRight = offsetRight;
        initChart();
    }

    @Override
    protected void initChart() {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                10f, getResources().getDisplayMetrics());

        float offsetValue = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                6f, getResources().getDisplayMetrics());
        setMaxVisibleValueCount(0);

        // With the HTZ style the left inset is 0; otherwise it is 6dp in pixels, e.g. 12px at
        // density 2.0.
        boolean isHTZ = ChartTheme.current.style == ChartTheme.ThemeStyle.HTZ;
        /*偏移量
         */
        float border = isHTZ ? 0 : offsetValue;
        float right = offsetRight ? 0 : offsetValue;
        // The chart and mViewPortHandler get the same offsets so they line up with each other.
        setViewPortOffsets(border, 0f, right, 0f);
        mViewPortHandler.restrainViewPort(border, 0f, right, 0f);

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
        // Starts with 66 slots before any data arrives; applyData later sets the adapter's point
        // count on the left and right transformers.
        getRendererXAxis().getTransformer().setVisibleCount(66);

        ChartTheme.QuoteTheme quoteTheme = ChartTheme.current.quoteTheme;
        setGridBackgroundColor(Color.WHITE);
        setBackgroundColor(Color.WHITE);

        XAxis xAxis = getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Axis minimum -0.5 and spaceMax 0.5 give the first bar at x 0 and the last bar at n-1
        // half a slot of room each, so they are not clipped at the edges.
        xAxis.setSpaceMax(0.5f);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setDrawLabels(false);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setGridLineWidth(0.5f);
        xAxis.setAxisLineWidth(isHTZ ? 0.5f : 1.f);

        xAxis.setGridColor(quoteTheme.fillColor);
        xAxis.setAxisLineColor(quoteTheme.gridColor);
        xAxis.setTextColor(quoteTheme.labelColor);

        YAxis leftAxis = getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART); // 标签文字放在轴线内
        leftAxis.setTextColor(quoteTheme.borderColor);
        leftAxis.setGridColor(quoteTheme.fillColor);
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setAxisLineColor(quoteTheme.fillColor);

        // Forces exactly three evenly spaced labels, and the two lines that follow draw the top
        // and bottom ones as well.
        leftAxis.setLabelCount(3, true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setAxisMinimum(0f);

        // 添加空白
        leftAxis.setSpaceTop(10f);
        leftAxis.setTextSize(10f);
        // setSpaceTop adds 10 percent of the range above the tallest bar, and no space is added
        // below the minimum.
        leftAxis.setSpaceBottom(0f);
        leftAxis.setDrawTopYLabelEntry(true);

        if (volumnFormatter == null) {
            volumnFormatter = new LotValueFormatter();
        }
        leftAxis.setValueFormatter(volumnFormatter);
        leftAxis.setDrawBottomYLabelEntry(true);

        leftAxis.setYOffset(0.0f);

        YAxis rightAxis = getAxisRight();
        rightAxis.setEnabled(false);

        getLegend().setEnabled(false);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // The x-axis values are computed from the current content rect, so they depend on the
        // viewport offsets set in initChart.
        if (adapter != null) {
            ((XAxisValueRenderer) mXAxisRenderer)
                    .setXAxisValues(((AvgVolumeChartAdapter) adapter).getXAxisValues(mViewPortHandler.getContentRect()));
            if (volumnFormatter != null) {
                volumnFormatter.setUnit(((AvgVolumeChartAdapter) adapter).getCategoryInfo().getVolumnUnit());
            }
        }
    }

    @Override
    protected void onDataReady(CombinedData data) {
        YAxis leftAxis = getAxisLeft();
        // With no bar datasets, the left axis is fixed to -1..1 so the empty pane still has a
        // range. Otherwise both bounds are released, including the 0 minimum from initChart, and
        // calcMinMax supplies the floor instead.
        if (data.getBarData() == null
                || data.getBarData() == null
                || data.getBarData().getDataSets() == null
                || data.getBarData().getDataSets().isEmpty()) {
            leftAxis.setAxisMinimum(-1f);
            leftAxis.setAxisMaximum(1f);
        } else {
            leftAxis.resetAxisMaximum();
            leftAxis.resetAxisMinimum();
        }
    }

    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        // Recomputes the left axis from 0 rather than from the data minimum, so bars rise from the
        // baseline. For example, volumes from 300 to 900 give 0 to 990 once the 10 percent top
        // space is added. A fixed minimum and maximum, as in the empty case, still take
        // precedence.
        mAxisLeft.calculate(0f, ((CombinedData) mData).getYMax(YAxis.AxisDependency.LEFT));
    }
}
