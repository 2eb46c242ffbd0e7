/*
 * A base class for combined charts that take their data from an adapter. setChartAdapter registers
 * one inner observer, and each change the adapter reports makes that observer build a
 * CombinedData. setCombinedData runs onDataChanged first, so a subclass can retune its axes, and
 * then sets the data and posts a redraw. Subclasses supply the draw order, which init applies
 * before the base initialisation, and their chart setup, which the constructor runs after super
 * returns. Once data is set, drawDescription adds a label band showing each data set's value at
 * the highlighted x index, or at the last entry when nothing is highlighted.
 */
package com.nortevio.chart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.nortevio.chart.indicator.IndicatorFactory;
import com.nortevio.chart.indicator.IndicatorSeries;
import com.nortevio.chart.model.QuotePoint;
import com.nortevio.chart.model.TextEntry;
import com.nortevio.chart.renderer.ChartLabelRenderer;
import com.nortevio.chart.renderer.LatestPriceLabelRenderer;
import com.nortevio.chart.view.adapter.BaseAdapter2;
import com.nortevio.chart.view.adapter.ChartDataSource;
import com.google.common.base.Joiner;
import com.google.common.primitives.Ints;
import com.selbelor.charting.formatter.ValueFormatter;
import com.selbelor.charting.charts.CombinedChart;
import com.selbelor.charting.data.BarDataSet;
import com.selbelor.charting.data.CombinedData;
import com.selbelor.charting.data.DataSet;
import com.selbelor.charting.data.Entry;
import com.selbelor.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartView<T extends BaseAdapter2> extends CombinedChart {

    protected T adapter;

    /**
     * A single listener instance is kept so the same object can be unregistered when the adapter
     * is swapped.
     */
    private DataChangeListener adapterListener = new DataChangeListener();

    /**
     * Stays null until the first getIndexLabelRendererBase call creates it.
     */
    private ChartLabelRenderer labelRenderer = null;

    public ChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after the super constructor has finished, so subclass setup can use the axes and
        // handlers built there.
        initChart();
    }

    public abstract QuotePoint getChartItem(int index);

    public T getAdapter() {
        return adapter;
    }

    public void setChartAdapter(T adapter) {
        T oldAdapter = this.adapter;
        if (oldAdapter != null) {
            // Detach from the previous adapter so its later changes no longer replace this chart's
            // data.
            oldAdapter.unregisterObserver(adapterListener);
        }
        this.adapter = adapter;
        // The new adapter must be non-null, since it is dereferenced here.
        adapter.registerObserver(adapterListener);
    }

    @Override
    protected void init() {
        // The draw order is set before super.init so it is already in place when the base
        // initialisation runs.
        setDrawOrder(createChartTypes());
        super.init();
    }

    protected abstract DrawOrder[] createChartTypes();

    protected abstract void initChart();

    @Override
    protected void drawDescription(Canvas canvas) {
        super.drawDescription(canvas);
        // With no data there are no values to label, so only the base description is drawn.
        if (dataNotSet) return;
        drawIndexLabels(canvas);
    }

    /**
     * The label band height is viewPortHandler.contentTop() plus 10 px of padding (5 above and 5 below) plus the height
     * of "A" in the axis typeface and size.
     */
    public final float getLabelHeight() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(axisLeft.getTypeface());
        paint.setTextSize(axisLeft.getTextSize());
        return viewPortHandler.contentTop() + 5 * 2 + com.selbelor.charting.utils.Utils.calcTextHeight(paint, "A");
    }

    protected ChartLabelRenderer getIndexLabelRendererBase() {
        if (labelRenderer == null) {
            // The label view is bound only here, at creation, so a setChartLabelView call made
            // after the first draw does not reach this renderer.
            labelRenderer = new LatestPriceLabelRenderer(axisLeft, viewPortHandler);
            labelRenderer.setLabelView(labelView);
        }
        return labelRenderer;
    }


    protected abstract void onDataChanged();

    /**
     * The touch observer methods of the gesture handlers (DragScaleHandler, TouchDispatcher): a
     * touch they pass on highlights the entry under it, the end of the gesture clears it.
     */
    public void onTouchMove(MotionEvent event) {
        highlightTouch(event);
    }

    public void onTouchEnd() {
        // Passing null clears every highlight, so the label band falls back to the last entry.
        highlightValues(null);
    }

    public void onDragEnd() {
        // The end of a drag is handled the same way as the end of a touch.
        onTouchEnd();
    }

    public final void resetChart() {
        // Resets zoom and pan first, then leaves full-screen mode.
        fitScreen();
        setFullScreen(false);
    }

    private class DataChangeListener extends ChartDataSource.Observer2 {
        @Override
        public void onChanged() {
            // Every change rebuilds the whole data set from the adapter; changes arriving while no
            // adapter is set are ignored.
            if (adapter != null) {
                CombinedData data = adapter.createData();
                setCombinedData(data);
            }
        }
    }

    protected void drawIndexLabels(Canvas canvas) {
        //画指标标签
        if (adapter == null || !adapter.isValid()) {
            return;
        }
        ChartLabelRenderer renderer = getIndexLabelRendererBase();
        if (renderer == null) return;
        // Line sets are added before bar sets, which fixes the order of the labels.
        List<DataSet> dataSets = new ArrayList<>();
        if (getLineData() != null) {
            List<LineDataSet> lineDataSets = getLineData().getDataSets();
            if (lineDataSets != null) {
                dataSets.addAll(lineDataSets);
            }

        }
        if (getBarData() != null) {
            List<BarDataSet> barDataSets = getBarData().getDataSets();
            if (barDataSets != null) {
                dataSets.addAll(barDataSets);
            }
        }
        if (dataSets.isEmpty()) {
            return;
        }

        // The default x index is the last entry of the first data set, or 0 when that set is
        // empty.
        int xIndex = 0;

        if (dataSets.get(0).getEntryCount() != 0) {
            xIndex = dataSets.get(0).getLastEntry().getXIndex();
        }
        //有高亮点时显示高亮位置的数值
        if (indicesToHighlight != null) {
            for (int i = 0; i < indicesToHighlight.length; i++) {
                int highlightIndex = indicesToHighlight[i].getXIndex();
                // A highlight is used only if it lies within deltaX scaled by the animation phase.
                // For example, with deltaX 100 and phase 0.5, a highlight at 60 is ignored. When
                // several pass, the last one wins.
                if (highlightIndex <= deltaX && highlightIndex <= deltaX * animator.getPhaseX()) {
                    xIndex = highlightIndex;
                }
            }
        }
        List<TextEntry> entries = new ArrayList<>();
        IndicatorSeries indicatorSeries = IndicatorFactory.getIndicator(adapter.getCode(), adapter.getChartType());
        if (indicatorSeries.getConfig().getParams().length > 0) {
            // Builds a prefix such as "(12,26,9)" from the params 12, 26 and 9.
            String period = Joiner.on(",").appendTo(new StringBuilder("("), Ints.asList(indicatorSeries.getConfig().getParams())).append(")").toString();
            entries.add(new TextEntry(period, Color.BLUE));
        }
        ValueFormatter formatter = renderer.getTransformer();
        for (DataSet dataSet : dataSets) {
            String preLabel = dataSet.getLabel() + ":";
            Entry e = dataSet.getEntryForXIndexWithNull(xIndex);
            // A missing entry counts as 0, and any zero value, real or missing, is shown as "--".
            float val = e != null ? e.getVal() : 0f;
            String text;
            if (val == 0) {
                text = preLabel + "--";
            } else {
                text = preLabel + formatter.getFormattedValue(val, e, viewPortHandler);
            }
            entries.add(new TextEntry(text, dataSet.getColor()));
        }
        renderer.drawLabel(canvas, entries);
    }


    protected void setCombinedData(CombinedData data) {
        if (data != null) {
            // onDataChanged runs before setData, so the axis settings it makes are in place for
            // the new data; null data leaves the chart unchanged.
            onDataChanged();
            setData(data);
            postInvalidate();
        }
    }

    /**
     * Read only when the label renderer is first created.
     */
    private ChartLabelView labelView;

    public void setChartLabelView(ChartLabelView view) {
        this.labelView = view;
    }

}
