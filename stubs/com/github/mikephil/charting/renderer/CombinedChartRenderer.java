/* Stand-in for MPAndroidChart 3.0.x (customised copy; not served by the registry): only the members the app calls. */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** One sub-renderer per data type, in the chart's draw order. */
public class CombinedChartRenderer extends DataRenderer {
    protected List<DataRenderer> mRenderers = new ArrayList<>();
    protected WeakReference<Chart> mChart;

    public CombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = new WeakReference<Chart>(chart);
        createRenderers();
    }

    public void createRenderers() {
        mRenderers.clear();
        CombinedChart chart = (CombinedChart) mChart.get();
        if (chart == null) return;
        // Unlike the library, a renderer is added whether or not the chart has data of that type,
        // and scatter and bubble data get no renderer at all.
        for (CombinedChart.DrawOrder order : chart.getDrawOrder()) {
            switch (order) {
                case BAR:
                    mRenderers.add(new BarChartRenderer(chart, mAnimator, mViewPortHandler));
                    break;
                case LINE:
                    mRenderers.add(new LineChartRenderer(chart, mAnimator, mViewPortHandler));
                    break;
                case CANDLE:
                    mRenderers.add(new CandleStickRenderer(chart, mAnimator, mViewPortHandler));
                    break;
                default:
                    break;
            }
        }
    }

    public List<DataRenderer> getSubRenderers() { return mRenderers; }

    @Override
    public void initBuffers() {
        for (DataRenderer r : mRenderers) r.initBuffers();
    }

    @Override
    public void drawData(Canvas c) {
        for (DataRenderer r : mRenderers) r.drawData(c);
    }

    @Override
    public void drawValues(Canvas c) {
        for (DataRenderer r : mRenderers) r.drawValues(c);
    }

    @Override
    public void drawExtras(Canvas c) {
        for (DataRenderer r : mRenderers) r.drawExtras(c);
    }

    /** Each renderer gets the highlights of its own data, with data set indices of that data. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        // The library picks each renderer's highlights by the highlight's data index and passes
        // them unchanged; here data set indices count across all sub-data and are rebased, so with
        // two bar sets before one line set, index 2 becomes line set 0.
        Chart chart = mChart.get();
        if (chart == null) return;
        CombinedData data = (CombinedData) chart.getData();
        for (DataRenderer renderer : mRenderers) {
            BarLineScatterCandleBubbleData sub = null;
            if (renderer instanceof BarChartRenderer) sub = data.getBarData();
            else if (renderer instanceof LineChartRenderer) sub = data.getLineData();
            else if (renderer instanceof CandleStickRenderer) sub = data.getCandleData();
            if (sub == null) continue;
            List<Highlight> own = new ArrayList<>();
            int offset = 0;
            for (BarLineScatterCandleBubbleData d : data.getAllData()) {
                if (d == sub) break;
                offset += d.getDataSetCount();
            }
            for (Highlight h : indices) {
                int local = h.getDataSetIndex() - offset;
                if (local >= 0 && local < sub.getDataSetCount()) {
                    Highlight copy = new Highlight(h.getX(), h.getY(), h.getXPx(), h.getYPx(), local, h.getAxis());
                    copy.setTouch(h.getTouchX(), h.getTouchY());
                    own.add(copy);
                }
            }
            renderer.drawHighlighted(c, own.toArray(new Highlight[0]));
        }
    }
}
