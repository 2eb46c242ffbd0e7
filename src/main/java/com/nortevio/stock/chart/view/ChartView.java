/*
 * Binds a chart adapter to a CombinedChart. Each change notification rebuilds CombinedData in
 * AdapterObserver, and applyData posts it to the UI thread through one reusable RefreshRunnable.
 * Data that arrives while the view is detached waits in pendingData and is replayed from
 * onAttachedToWindow, so setData is only called while attached. Subclasses supply initChart, which
 * runs from the constructor, and onDataReady, which is called before the data is posted. While
 * markers are drawn, drawLabels builds the indicator legend for the last or highlighted x, and
 * then either draws it with IndexLegend or passes it to a LabelDrawListener.
 */
package com.nortevio.stock.chart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.util.Log;

import com.nortevio.stock.chart.candle.IndexLegend;
import com.nortevio.stock.chart.listener.KlineGestureListener;
import com.nortevio.stock.chart.model.IndexLabel;
import com.nortevio.stock.chart.view.adapter.BaseChartAdapter;
import com.nortevio.stock.chart.view.adapter.ChartAdapterBase;
import com.lorneza.data.GkpResponse;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 图表基础类，持有adapter，adapter数据变化时刷新图表
 */
public abstract class ChartView<T extends BaseChartAdapter> extends CombinedChart {
    /**
     * Set only through setChartAdapter. drawMarkers calls getAdapter() directly, so an adapter
     * must be set before the chart draws.
     */
    protected T adapter;
    private AdapterObserver adapterObserver = new AdapterObserver();
    private long createTime = System.currentTimeMillis();
    private LabelDrawListener drawLabelListener;
    /**
     * One instance is reused for every refresh. applyData removes any queued run before posting,
     * so when several changes arrive before the UI thread runs it, only the newest data is set.
     */
    private RefreshRunnable refreshRunnable = new RefreshRunnable();
    private boolean attached = false;
    /**
     * Latest data built while detached; newer data replaces older. A null build while detached
     * leaves nothing to replay.
     */
    private CombinedData pendingData;
    private boolean drawLineLabel = true;

    public ChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Runs after the library constructor, and therefore after init. Subclass field
        // initializers have not run yet, so initChart must not rely on them.
        initChart();
        Log.i("TAG", "display ChartView: " + (System.currentTimeMillis() - createTime));
    }

    /**
     * The view unregisters from the old adapter so it stops triggering refreshes. notifyChanged
     * then runs AdapterObserver.onChanged, so the first data is built at once. The new adapter
     * must be non-null, since registerObserver is called on it.
     */
    public void setChartAdapter(T adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterObserver(adapterObserver);
        }
        this.adapter = adapter;
        this.adapter.registerObserver(adapterObserver);
        this.adapter.notifyChanged();
    }

    public T getAdapter() {
        return adapter;
    }

    /**
     * 将data数据应用到chart上
     */
    protected void applyData(CombinedData data) {
        if (attached) {
            pendingData = null;
            if (data != null) {
                onDataReady(data);
            }
            // A count of zero or less keeps the previous visible count, e.g. the 66 set at startup
            // by the volume view.
            int pointCount = adapter.getPointCount();
            if (pointCount > 0) {
                this.mLeftAxisTransformer.setVisibleCount(pointCount);
                mRightAxisTransformer.setVisibleCount(pointCount);
            }
            removeCallbacks(refreshRunnable);
            refreshRunnable.data = data;
            post(refreshRunnable);
        } else {
            // Kept until onAttachedToWindow calls applyData again.
            pendingData = data;
        }
    }

    /**
     * 数据准备完毕,更新图表
     * 只有 data 不为null的时候才会回调此函数
     */
    protected abstract void onDataReady(CombinedData data);

    /**
     * 初始化Chart相关属性
     */
    protected abstract void initChart();

    @Override
    protected void onDraw(Canvas canvas) {
        long start = System.currentTimeMillis();
        super.onDraw(canvas);
        Log.i("TAG", "----onDraw: " + (System.currentTimeMillis() - start));
    }

    protected CombinedChart.DrawOrder[] getDrawOrders() {
        return null;
    }

    public boolean isDrawLineLabel() {
        return this.drawLineLabel;
    }

    public void setDrawLineLabel(boolean drawLineLabel) {
        this.drawLineLabel = drawLineLabel;
    }

    @Override
    protected void init() {
        // The library constructor calls init, so getDrawOrders is read before any subclass field
        // is initialized and must return a constant result.
        setDrawOrder(getDrawOrders());
        super.init();
    }

    @Override
    protected void drawMarkers(Canvas canvas) {
        super.drawMarkers(canvas);
        // No legend is drawn for the "KP" and "AMBITION" indicators. For "TJX" and "TJQ",
        // drawLabels also checks the candle data for the last x.
        if (!getAdapter().getIndicatorName().equals("KP") && !getAdapter().getIndicatorName().equals("AMBITION")) {
            drawLabels(canvas, (getAdapter().getIndicatorName().equals("TJX") || getAdapter().getIndicatorName().equals("TJQ")));
        }
    }

    protected IndexLegend getIndexLabelRendererBase() {
        return IndexLegend.create(adapter.getIndicatorName(), mAxisLeft, mViewPortHandler);
    }

    /**
     * Finds one x, maxX, and then formats each line and bar dataset's value at that x into a
     * label. For example, a line set ending at x 59 and a bar set ending at x 60 give maxX 60
     * unless a highlight moves it.
     */
    protected void drawLabels(Canvas canvas, boolean isKLine) {
        if (adapter == null || !adapter.isValid())
            return;

        IndexLegend indexLabelRendererBase = getIndexLabelRendererBase();
        if (indexLabelRendererBase == null)
            return;

        List<IDataSet> allDataSet = new ArrayList<>();
        if (getLineData() != null) {
            List<ILineDataSet> dataSets = getLineData().getDataSets();
            if (dataSets != null) {
                allDataSet.addAll(dataSets);
            }
        }
        if (getBarData() != null) {
            List<IBarDataSet> dataSets = getBarData().getDataSets();
            if (dataSets != null) {
                allDataSet.addAll(dataSets);
            }
        }

        if (allDataSet.isEmpty())
            return;

        // Stays 0 when every dataset has no entries, so the labels then read at x 0.
        float maxX = 0f;
        // Offset of the first visible point when a KlineGestureListener scrolls the data. It is
        // added to the rounded maxX to index the adapter's full data list in the arrow checks.
        int startIndex = 0;
        if (getOnChartGestureListener() instanceof KlineGestureListener) {
            startIndex = ((KlineGestureListener) getOnChartGestureListener()).getStartIndex();
        }
        for (IDataSet data : allDataSet) {
            int count = data.getEntryCount();
            if (count != 0) {
                float x = data.getEntryForIndex(count - 1).getX();
                if (x > maxX)
                    maxX = x;
            }
        }

        if (isKLine && getCandleData() != null) {
            List<ICandleDataSet> candlelist = getCandleData().getDataSets();
            if (candlelist != null) {
                for (IDataSet data : candlelist) {
                    int count = data.getEntryCount();
                    if (count != 0) {
                        float x = data.getEntryForIndex(count - 1).getX();
                        if (x > maxX)
                            maxX = x;
                    }
                }
            }
        }

        // Each mIndicesToHighlight entry at or left of the x-axis renderer's position sets maxX to its x, so the
        // legend shows the highlighted point.
        if (mIndicesToHighlight != null) {
            for (int i = 0; i < mIndicesToHighlight.length; i++) {
                float x = mIndicesToHighlight[i].getX();
                if (x <= getRendererXAxis().getTransformer().getVisibleCount()) {
                    mIndicesToHighlight[i].getDataIndex();
                    maxX = x;
                }
            }
        }

        if (mIndicesToHighlight != null) {
            for (int i = 0; i < mIndicesToHighlight.length; i++) {
                float x = mIndicesToHighlight[i].getX();
                if (x <= getRendererXAxis().getTransformer().getVisibleCount()) {
                    maxX = x;
                }
            }
        }

        // CBX and TDX both count as isCBX. This blanks the main label when a value is missing and
        // appends an arrow to the sub label, although each reads its direction from different
        // fields below.
        boolean isCBX = "CBX".equals(this.adapter.getIndicatorName());
        isCBX |= "TDX".equals(this.adapter.getIndicatorName());

        // TJQ and TJX share isTJX, which drops two named sub labels and draws the rest in one
        // fixed colour.
        boolean isTJX = "TJQ".equals(this.adapter.getIndicatorName());
        isTJX |= "TJX".equals(this.adapter.getIndicatorName());

        // Keyed by label in dataset order. A later dataset with the same label replaces the text
        // but keeps the first position.
        Map<String, IndexLabel> map = new LinkedHashMap<>();
        Map<String, IndexLabel> subMap = new LinkedHashMap<>();
        for (int i = 0; i < allDataSet.size(); i++) {
            IDataSet dataSet = allDataSet.get(i);
            String label = dataSet.getLabel() + ":";
            // Datasets labelled "价格" or "均价" never get a legend entry.
            if ("价格".equals(dataSet.getLabel()) || "均价".equals(dataSet.getLabel())) {
                continue;
            }
            // All labels except VOL are set to the adapter's decimal digits.
            DefaultValueFormatter formatter = indexLabelRendererBase.formatterFor(dataSet.getLabel(), adapter.getCategoryInfo().getVolumnUnit());
            if (!"VOL".equals(dataSet.getLabel())) {
                formatter.setup(this.adapter.getDecimalDigits());
            }
            List<Entry> entries = dataSet.getEntriesForXValue(maxX);
            Entry e = (entries == null || entries.isEmpty()) ? null : entries.get(0);
            if (entries != null && !entries.isEmpty()) {
                dataSet.getEntryIndex(entries.get(0));
            }

            // A dataset with no entry at maxX does not overwrite a label already filled by an
            // earlier dataset with the same name.
            if (e == null && map.get(label) != null) {
                continue;
            }

            // CBX、TDX 指标的箭头方向
            if (e != null) {
                if (this.adapter.getIndicatorName().equals("CBX")) {
                    // i is the dataset's position in allDataSet, with lines first and then bars,
                    // and it picks which direction field is read. With maxX 12.0 and startIndex
                    // 100, data item 112 is checked.
                    e.arrwoUp = isDirCostUp(i, Math.round(maxX) + startIndex);
                } else if (this.adapter.getIndicatorName().equals("TDX")) {
                    e.arrwoUp = isDirChangeUp(i, Math.round(maxX) + startIndex);
                }
            }

            String textValue;
            String subTextValue;
            float y = e != null ? e.getY() : Float.NaN;
            // A missing entry and a NaN value both show "--".
            if (Float.isNaN(y)) {
                subTextValue = label + "--";
                textValue = isCBX ? "" : label + "--";
            } else {
                // When line labels are off, only VOL keeps a main label. The sub labels below
                // always leave VOL out.
                if (isDrawLineLabel()) {
                    textValue = label + formatter.getFormattedValue(y, e, i, mViewPortHandler);
                } else {
                    textValue = label.contains("VOL") ? label + formatter.getFormattedValue(y, e, i, mViewPortHandler) : "";
                }
                subTextValue = label.contains("VOL") ? "" : label + formatter.getFormattedValue(y, e, i, mViewPortHandler);

                if (isCBX) {
                    subTextValue += (e == null || e.arrwoUp) ? "↑" : "↓";
                }
            }

            map.put(label, new IndexLabel(textValue, dataSet.getColor()));
            if (isTJX) {
                if (!"超涨高价:".equals(label) && !"超跌低价:".equals(label)) {
                    subMap.put(label, new IndexLabel(subTextValue, Color.parseColor("#444444")));
                }
            } else {
                subMap.put(label, new IndexLabel(subTextValue, dataSet.getColor()));
            }
        }

        // A listener receives the sub labels and replaces drawing on the canvas; otherwise the
        // main labels are drawn.
        if (drawLabelListener != null) {
            drawLabelListener.onDrawLabel(new ArrayList<>(subMap.values()));
        } else {
            indexLabelRendererBase.drawLabels(canvas, new ArrayList<>(map.values()));
        }
    }

    /**
     * Reads the direction of CBX line index at data item x. An x past the list, a null item or an
     * index above 3 all give false, so a down arrow is shown. Items must be GkpResponse.DataBean
     * for the cast.
     */
    private boolean isDirCostUp(int index, int x) {
        List klineList = getAdapter().getDataList();
        if (klineList != null && klineList.size() > x) {
            GkpResponse.DataBean cbx = (GkpResponse.DataBean) klineList.get(x);
            if (cbx == null) {
                return false;
            }

            if (index == 0) {
                return cbx.getDirCost1() > 0;
            }

            if (index == 1) {
                return cbx.getDirCost2() > 0;
            }

            if (index == 2) {
                return cbx.getDirCost3() > 0;
            }

            if (index == 3) {
                return cbx.getDirCost4() > 0;
            }
        }
        return false;
    }

    /**
     * Same lookup for TDX using the five change fields. An x past the list or an index above 4
     * gives false.
     */
    private boolean isDirChangeUp(int index, int x) {
        List klineList = getAdapter().getDataList();
        if (klineList != null && klineList.size() > x) {
            GkpResponse.DataBean tdx = (GkpResponse.DataBean) klineList.get(x);

            if (index == 0) {
                return tdx.getDirCh1() > 0;
            }
            if (index == 1) {
                return tdx.getDirCh2() > 0;
            }
            if (index == 2) {
                return tdx.getDirCh3() > 0;
            }
            if (index == 3) {
                return tdx.getDirCh4() > 0;
            }
            if (index == 4) {
                return tdx.getDirCh5() > 0;
            }
        }
        return false;
    }

    /**
     * Highlights the entry nearest to the touch, as the highlight gesture listeners ask on a long
     * press or drag.
     */
    public void onHighlight(MotionEvent event) {
        highlightValue(getHighlightByTouchPoint(event.getX(), event.getY()));
    }

    /** Removes the highlight when the gesture listeners end it. */
    public void onClear() {
        highlightValue(null);
    }

    public LabelDrawListener getOnDrawLabelListener() {
        return drawLabelListener;
    }

    public void setOnDrawLabelListener(LabelDrawListener drawLabelListener) {
        this.drawLabelListener = drawLabelListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Set before the replay so applyData takes the attached branch.
        attached = true;
        if (pendingData != null) {
            applyData(pendingData);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A refresh already queued still runs but does nothing. Its data was not kept in
        // pendingData, so after reattaching, the view only refreshes on the adapter's next change.
        attached = false;
    }

    private class AdapterObserver extends ChartAdapterBase.ChangeObserver {
        @Override
        public void onChanged() {
            if (adapter != null) {
                long start = System.currentTimeMillis();
                // Built on whichever thread called notifyChanged; only setData is moved to the UI
                // thread.
                CombinedData data = adapter.buildChartData();
                applyData(data);
                Log.i("TAG", "----onChanged: " + (System.currentTimeMillis() - start));
            }
        }
    }

    private class RefreshRunnable implements Runnable {
        public CombinedData data;

        @Override
        public void run() {
            // Skips setData when the view was detached after the post.
            if (attached) {
                setData(data);
                postInvalidate();
            }
        }
    }
}
